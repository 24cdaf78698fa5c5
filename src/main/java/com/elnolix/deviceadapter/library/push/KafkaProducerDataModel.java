/*
 * Holds the broker host, port and topic a producer sends to.
 */
package com.elnolix.deviceadapter.library.push;

public record KafkaProducerDataModel(String host, String port, String topic) {
}
