// Stand-in for Capacitor's BridgeActivity, whose runtime Maven can't build here.
package com.getcapacitor;

public class BridgeActivity extends android.app.Activity {
}
