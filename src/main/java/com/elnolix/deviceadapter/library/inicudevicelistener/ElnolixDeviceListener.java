/*
 * Callback for each device event that the adapter delivers.
 */
package com.elnolix.deviceadapter.library.inicudevicelistener;

import com.elnolix.deviceadapter.library.datamodel.ElnolixDeviceEvent;

public interface ElnolixDeviceListener {
    void onDataAvailable(ElnolixDeviceEvent event);
}
