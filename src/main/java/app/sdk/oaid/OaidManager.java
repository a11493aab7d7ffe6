/*
 * Keeps one process-wide manager that yields a device identifier. getOaid returns the stored id
 * and, when none is stored and oaidEnabled is set, calls resolveId again with a freshly read OAID.
 * resolveId prefers a valid incoming OAID; otherwise it walks a chain of hardware fallbacks,
 * turning the first usable value into a name-based UUID and recording in idSource which step
 * produced it. The id and its source are both persisted through PrefsStore, and getEncodedSource
 * returns that source passed through Codec.encode.
 */
package app.sdk.oaid;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.UUID;
import java.util.regex.Pattern;

import app.base.text.helper.BuilderText;
import app.sdk.core.common.util.Codec;
import app.sdk.core.common.util.PrefsStore;
import app.sdk.core.module.runtime.AppHolder;

public class OaidManager {
    public static OaidManager instance;

    public String idValue;
    public String idSource;
    public int retryCount;
    public long lastAttemptTime;

    public static OaidManager getInstance() {
        if (instance == null) {
            instance = new OaidManager();
        }
        return instance;
    }

    /**
     * Valid means non-empty and not matching the compiled pattern.
     */
    public boolean isValidId(String str) {
        return !TextUtils.isEmpty(str) && !Pattern.compile("").matcher(str).matches();
    }

    public String getOaid() {
        // The field is reloaded from storage on every call, so a value saved by resolveId shows up
        // here at once.
        this.idValue = PrefsStore.readString("", "");
        if (TextUtils.isEmpty(this.idValue) && AppHolder.app().oaidEnabled) {
            long oaidLastFetchTime = this.lastAttemptTime;
            long oaidFetchInterval = System.currentTimeMillis();
            // lastAttemptTime is set only on the first call and never moved, so once 1500 ms have
            // passed since then, every call that finds no stored id triggers another resolveId.
            if (oaidLastFetchTime == 0) {
                this.lastAttemptTime = oaidFetchInterval;
            } else if ((oaidFetchInterval - this.lastAttemptTime) > 1500) {
                this.retryCount++;
                resolveId(Utils.get_oaid(), true);
            }
        }
        return this.idValue;
    }

    // Derives a stable device id, falling back through several hardware identifiers, and stores it.
    public void resolveId(String str, boolean flag) {
        this.idValue = PrefsStore.readString("", "");
        // Once a valid id is stored it is never replaced.
        if (isValidId(this.idValue)) {
            return;
        }
        // The first call with an empty OAID only bumps retryCount; for example, the listener
        // passing "" at count 0 leaves count 1 and nothing stored, so a later empty call goes on
        // to the fallbacks.
        if (this.retryCount <= 0 && TextUtils.isEmpty(str)) {
            this.retryCount++;
            return;
        }
        Log.e("MdidManager", "" + str);
        if (isValidId(str)) {
            this.idSource = "";
            // nameUUIDFromBytes gives a type-3 UUID, so the same input always yields the same id.
            this.idValue = UUID.nameUUIDFromBytes(str.getBytes()).toString();
            PrefsStore.prefs().putString("", this.idValue);
            PrefsStore.prefs().putString("dn_other", this.idSource);
            return;
        }
        // Calls from the listener pass false, so without an oaidSupplier they stop here and skip
        // the hardware fallbacks.
        if (AppHolder.app().oaidSupplier == null && !flag) {
            return;
        }
        // Each step below runs only while no valid id has been produced yet; the suffixes ",1" to
        // ",6" in idSource mark which step won.
        if (Build.VERSION.SDK_INT < 26) {
            String encoded_String = Utils.get_androidid() + Utils.get_hardware();
            if (!TextUtils.isEmpty(encoded_String)) {
                this.idSource = Utils.get_hardware() + ",1";
                this.idValue = UUID.nameUUIDFromBytes(encoded_String.getBytes()).toString();
            }
            BuilderText.logPair("唯一标识方式->androidid+硬件信息：", encoded_String, "MdidManager");
        }
        if (!isValidId(this.idValue)) {
            String encoded_String = Utils.get_imei();
            if (!TextUtils.isEmpty(encoded_String)) {
                this.idSource = BuilderText.withSuffix(encoded_String, ",2");
                this.idValue = UUID.nameUUIDFromBytes(encoded_String.getBytes()).toString();
            }
            BuilderText.logPair("唯一标识方式->Imei：", encoded_String, "MdidManager");
        }
        if (!isValidId(this.idValue)) {
            String encoded_ip = Utils.get_mac();
            if (!TextUtils.isEmpty(encoded_ip)) {
                this.idSource = BuilderText.withSuffix(encoded_ip, ",3");
                this.idValue = UUID.nameUUIDFromBytes(encoded_ip.getBytes()).toString();
            }
            BuilderText.logPair("", encoded_ip, "MdidManager");
        }
        if (!isValidId(this.idValue)) {
            String encoded_ip = Utils.get_brand();
            // This step applies only to brands matching one of the two listed lowercase names.
            if (!TextUtils.isEmpty(encoded_ip) && (encoded_ip.toLowerCase().equals("") || encoded_ip.toLowerCase().equals("honor"))) {
                String encoded_string = Utils.get_hostName("") + Utils.get_hardware();
                if (!TextUtils.isEmpty(encoded_string)) {
                    this.idSource = Utils.get_hardware() + ",4";
                    this.idValue = UUID.nameUUIDFromBytes(encoded_string.getBytes()).toString();
                }
                BuilderText.logPair("唯一标识方式->hostname+硬件信息：", encoded_string, "MdidManager");
            }
        }
        if (!isValidId(this.idValue) && Build.VERSION.SDK_INT >= 26) {
            String encoded_ip = Utils.get_serial();
            // The serial value "unknown" is treated as unusable.
            if (!TextUtils.isEmpty(encoded_ip) && !encoded_ip.equals("unknown")) {
                String encoded_string = Utils.get_serial() + Utils.get_id();
                if (!TextUtils.isEmpty(encoded_string)) {
                    this.idSource = Utils.get_id() + ",5";
                    this.idValue = UUID.nameUUIDFromBytes(encoded_string.getBytes()).toString();
                }
                BuilderText.logPair("唯一标识方式->硬件序列号+设备版本号：", encoded_string, "MdidManager");
            }
        }
        if (!isValidId(this.idValue)) {
            String encoded_ip = Utils.bootTime() + Utils.get_hardware();
            if (!TextUtils.isEmpty(encoded_ip)) {
                this.idSource = Utils.get_hardware() + ",6";
                this.idValue = UUID.nameUUIDFromBytes(encoded_ip.getBytes()).toString();
            }
            BuilderText.logPair("唯一标识方式->开机时间+硬件信息：", encoded_ip, "MdidManager");
        }
        // "000" is a last-resort value that is returned but not saved, so the next call runs the
        // chain again.
        if (!isValidId(this.idValue)) {
            Log.e("MdidManager", "唯一标识方式->000");
            this.idValue = "000";
        }
        if (!this.idValue.equals("000")) {
            PrefsStore.prefs().putString("", this.idValue);
            PrefsStore.prefs().putString("dn_other", this.idSource);
        }
    }

    public String getEncodedSource() {
        // When no source is held in memory, the stored one is used.
        if (TextUtils.isEmpty(this.idSource)) {
            this.idSource = PrefsStore.prefs().getString("dn_other", "");
            if (TextUtils.isEmpty(this.idSource)) {
                this.idSource = "";
            }
        }
        String encoded_string = Codec.encode(this.idSource.getBytes());
        BuilderText.logPair("encode_other->", encoded_string, "MdidManager");
        return encoded_string;
    }
}
