/*
 * A bare service that refuses binding (onBind gives null) and whose process globals set nothing.
 */
package com.welvato.enable.tethering;

import android.content.Intent;
import android.os.IBinder;

public class srv extends android.app.Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
