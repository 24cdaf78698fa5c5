/*
 * Connects a consumer to registered listeners: the constructor starts the consumer on its own
 * thread, and fireDataReceivedEvent wraps each string in a type-1 event and passes it to every
 * listener in turn.
 */
package com.elnolix.deviceadapter.library;

import com.elnolix.deviceadapter.library.datamodel.ElnolixConsumerModel;
import com.elnolix.deviceadapter.library.datamodel.ElnolixDeviceEvent;
import com.elnolix.deviceadapter.library.inicudevicelistener.ElnolixDeviceListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ElnolixDeviceAdapter {

    private ElnolixConsumerModel consumerModel;
    /**
     * Copy-on-write so addListener from another thread is safe while the consumer thread is
     * iterating.
     */
    private List<ElnolixDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private KafkaConsumerClass kafkaConsumer;
    public ElnolixDeviceAdapter(ElnolixConsumerModel consumerModel) {

        this.consumerModel = consumerModel;
        // The adapter passes itself to the consumer.
        kafkaConsumer = new KafkaConsumerClass(this.consumerModel, this);
        Thread consumerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                kafkaConsumer.startConsumer();
            }
        });
        // Starting in the constructor means the consumer runs before any listener can be added.
        consumerThread.start();

    }

    public void addListener(ElnolixDeviceListener deviceListener) {
        listeners.add(deviceListener);
    }

    public void fireDataReceivedEvent(String data) {

        ElnolixDeviceEvent deviceEvent = new ElnolixDeviceEvent(data, 1);
        // Listeners run synchronously on the caller's thread and share one event object. An
        // exception from one listener skips the listeners after it.
        for(ElnolixDeviceListener elnolixListener : listeners)
            elnolixListener.onDataAvailable(deviceEvent);
    }
}
