/*
 * Demo that registers this class as a listener on a device adapter, then pushes a timestamped
 * "hello" message every three seconds without end. Events of type 1 are printed to standard
 * output. The same host and port 9092 feed both the adapter's consumer settings and the producer.
 */
import com.elnolix.deviceadapter.library.ElnolixDeviceAdapter;
import com.elnolix.deviceadapter.library.datamodel.ElnolixConsumerModel;
import com.elnolix.deviceadapter.library.datamodel.ElnolixDeviceEvent;
import com.elnolix.deviceadapter.library.inicudevicelistener.ElnolixDeviceListener;
import com.elnolix.deviceadapter.library.push.KafkaProducerDataModel;
import com.elnolix.deviceadapter.library.push.PushData;

public class Test implements ElnolixDeviceListener {

    @Override
    public void onDataAvailable(ElnolixDeviceEvent event) {
        // Only type 1 is printed, which is the type the adapter fires.
        if(event.getEventType() == 1)
            System.out.println("data received: "+ event.getData());
    }

    public static void main(String[] args) {
        // Set -Dkafka.host to override the default address.
        String host = System.getProperty("kafka.host", "203.0.113.10");

        ElnolixConsumerModel elnolixConsumerModel = new ElnolixConsumerModel(host, "9092", "inicudevice", "elnolix_device");
        ElnolixDeviceAdapter elnolixDeviceAdapter = new ElnolixDeviceAdapter(elnolixConsumerModel);
        // The adapter's consumer thread is already running here, so an event fired before this
        // line reaches no listener.
        elnolixDeviceAdapter.addListener(new Test());

        PushData p =  new PushData(new KafkaProducerDataModel(host, "9092", "inicudevice"));

        // The loop never exits, so main never returns.
        while(true) {
            p.push("hello " + System.currentTimeMillis());
            try {
                // An interruption is swallowed and the loop carries on.
                Thread.sleep(3000);
            } catch (Exception e) {

            }
        }
    }
}
