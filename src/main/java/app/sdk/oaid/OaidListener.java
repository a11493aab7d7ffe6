/*
 * Receives the OAID through a reflection proxy handler. invoke answers a call named OnSupport by
 * trying three IdSupplier class names in turn and calling getOAID on the second argument; any
 * other call or any failure reports an empty string. onOaidReceived then stores a non-empty id and
 * forwards every id to OaidManager.resolveId with flag false.
 */
package app.sdk.oaid;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import app.sdk.core.common.util.PrefsStore;

public class OaidListener {
    /**
     * onOaidReceived does nothing while this is null.
     */
    public OaidCallback callback = null;

    public class IdSupplierHandler implements InvocationHandler {
        // Handles the SDK's OnSupport callback and reads the OAID from whichever IdSupplier class is present.
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                // Only the type of the first argument is checked, not its value; null or short
                // args throw and reach the catch below.
                if ("OnSupport".equals(method.getName()) && args[0] instanceof Boolean) {
                    Class supplierClass;
                    try {
                        supplierClass = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
                    } catch (ClassNotFoundException e) {
                        try {
                            supplierClass = Class.forName("com.bun.supplier.IdSupplier");
                        } catch (ClassNotFoundException e1) {
                            supplierClass = Class.forName("com.bun.miitmdid.interfaces.IdSupplier");
                        }
                    }
                    // If args[1] is not an instance of the loaded class, or none of the three
                    // names loads, the exception lands in the outer catch.
                    String oaid = (String) supplierClass.getDeclaredMethod("getOAID").invoke(args[1]);
                    OaidListener.this.onOaidReceived(oaid);
                    return null;
                }
                OaidListener.this.onOaidReceived("");
                return null;
            } catch (Exception e) {
                OaidListener.this.onOaidReceived("");
                return null;
            }
        }
    }

    public interface OaidCallback {
    }

    public void onOaidReceived(String id) {
        if (callback != null) {
            if (!TextUtils.isEmpty(id)) {
                Log.d("", "oaid=" + id);
                PrefsStore.prefs().putString("", id);
            }
            // An empty id is still forwarded, so resolveId can count it as a first attempt.
            OaidManager.getInstance().resolveId(id, false);
        }
    }
}
