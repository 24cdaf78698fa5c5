/*
 * Holds the broker host, port, topic and group a consumer connects with.
 */
package com.elnolix.deviceadapter.library.datamodel;

public record ElnolixConsumerModel(String host, String port, String topic, String groupId) {
}
