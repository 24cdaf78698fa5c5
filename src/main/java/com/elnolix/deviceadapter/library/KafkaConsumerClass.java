/*
 * Connects a Kafka consumer to the host, port, group and topic in an ElnolixConsumerModel, then
 * hands the value of every polled record to ElnolixDeviceAdapter.fireDataReceivedEvent, one record
 * at a time on the calling thread.
 */
package com.elnolix.deviceadapter.library;

import com.elnolix.deviceadapter.library.datamodel.ElnolixConsumerModel;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public class KafkaConsumerClass {

    private ElnolixConsumerModel consumerModel;
    private ElnolixDeviceAdapter deviceAdapter;

    public KafkaConsumerClass(ElnolixConsumerModel consumerModel, ElnolixDeviceAdapter deviceAdapter) {
        this.consumerModel = consumerModel;
        this.deviceAdapter = deviceAdapter;
    }

    /**
     * Never returns: it blocks the calling thread in an endless one-second poll loop, so a caller
     * that needs to keep working should run it on a separate thread.
     */
    public void startConsumer() {
        // Map.of rejects null values, so a null groupId throws here.
        KafkaConsumer<String, String> consumer = new KafkaConsumer<>(Map.of(
                "bootstrap.servers", consumerModel.host() + ":" + consumerModel.port(),
                "group.id", consumerModel.groupId()), new StringDeserializer(), new StringDeserializer());
        consumer.subscribe(List.of(consumerModel.topic()));
        while(true) {
            for(ConsumerRecord<String, String> record : consumer.poll(Duration.ofSeconds(1)))
                deviceAdapter.fireDataReceivedEvent(record.value());
        }
    }
}
