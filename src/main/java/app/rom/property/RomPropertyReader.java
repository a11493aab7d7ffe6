package app.rom.property;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.crypto.StringCipher;
import app.env.rom.check.Environment2;

public class RomPropertyReader {

    public Method propertyGetter;

    static {
        byte[] data = new byte[]{};
        StringCipher.apply(data, 80);
        byte[] data1 = new byte[]{};
        StringCipher.apply(data1, 74);
        byte[] data2 = new byte[]{};
        StringCipher.apply(data2, 251);
        byte[] data3 = new byte[]{};
        StringCipher.apply(data3, 38);
    }

    public String getSystemProperty() {
        // The property key depends on the detected ROM
        String property = "";
        if (Environment2.isFirstRom()) {
            byte[] data = new byte[]{};
            property = StringCipher.apply(data, 217);
        }
        if (Environment2.isSecondRom()) {
            byte[] data1 = new byte[]{};
            property = StringCipher.apply(data1, 48);
        }
        if (Environment2.isThirdRom()) {
            byte[] data2 = new byte[]{};
            property = StringCipher.apply(data2, 140);
        }
        if (Environment2.isFourthRom()) {
            byte[] data3 = new byte[]{};
            property = StringCipher.apply(data3, 84);
        }
        // Look up the hidden Build accessor once and cache it
        if (propertyGetter == null) {
            synchronized (this) {
                if (propertyGetter == null) {
                    Method m = null;
                    byte[] data4 = new byte[]{};
                    try {
                        m = Build.class.getDeclaredMethod(StringCipher.apply(data4, 89), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    if (m != null) {
                        m.setAccessible(true);
                        propertyGetter = m;
                    }
                }
            }
        }
        String prop = null;
        if (propertyGetter != null) {
            try {
                prop = (String) propertyGetter.invoke(null, new Object[]{property});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (prop == null) {
                prop = "";
            }
        } else {
            prop = "";
        }
        if (!TextUtils.isEmpty(prop)) {
            byte[] data5 = new byte[]{};
            if (!StringCipher.apply(data5, 44).equals(prop)) {
                return prop;
            }
        }
        return "";
    }
}
