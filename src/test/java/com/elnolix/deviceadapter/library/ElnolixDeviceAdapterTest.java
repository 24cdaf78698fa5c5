/*
 * End-to-end check that a string pushed through PushData reaches an adapter listener: it formats
 * storage and starts an in-process Kafka broker from a properties file, points an adapter and a
 * producer at the same local topic, then pushes until an event shows up in a queue.
 */
package com.elnolix.deviceadapter.library;

import com.elnolix.deviceadapter.library.datamodel.ElnolixConsumerModel;
import com.elnolix.deviceadapter.library.datamodel.ElnolixDeviceEvent;
import com.elnolix.deviceadapter.library.push.KafkaProducerDataModel;
import com.elnolix.deviceadapter.library.push.PushData;
import kafka.Kafka;
import kafka.tools.StorageTool;
import org.junit.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class ElnolixDeviceAdapterTest {

    @Test
    public void pushedDataReachesListeners() throws Exception {
        String config = "stubs/server.properties";
        // --ignore-formatted lets repeated runs reuse storage that is already formatted instead of
        // failing.
        StorageTool.execute(new String[]{"format", "-t", "ElnolixDeviceAdapterAA", "-c", config, "--ignore-formatted"}, System.out);
        Thread broker = new Thread(() -> Kafka.main(new String[]{config}));
        // Kafka.main blocks, so it runs on a daemon thread that does not keep the JVM alive after
        // the test.
        broker.setDaemon(true);
        broker.start();

        BlockingQueue<ElnolixDeviceEvent> events = new LinkedBlockingQueue<>();
        ElnolixDeviceAdapter adapter = new ElnolixDeviceAdapter(new ElnolixConsumerModel("localhost", "9092", "test", "test"));
        // The queue listener is registered only when the outer listener first receives an event.
        adapter.addListener(event -> adapter.addListener(events::add));
        PushData pushData = new PushData(new KafkaProducerDataModel("localhost", "9092", "test"));
        ElnolixDeviceEvent event = null;
        // Up to 60 rounds of push followed by a one-second wait, covering broker startup and
        // delivery delays.
        for(int i = 0; i < 60 && event == null; i++) {
            pushData.push("hello");
            event = events.poll(1, TimeUnit.SECONDS);
        }
        assertEquals("hello", event.getData());
        assertEquals(1, event.getEventType());
    }
}
