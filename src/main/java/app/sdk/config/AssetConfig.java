/*
 * Loads a text asset, passes its contents through Codec.decode, strips every space and keeps each
 * line of the form key->value in a lookup map that resolve consults. The map is filled entirely in
 * the constructor, so any instance returned by current() has its replacements ready before resolve
 * is called.
 */
package app.sdk.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;

import app.sdk.core.common.service.ServiceRegistry;
import app.sdk.core.common.util.Codec;
import app.sdk.core.module.runtime.AppHolder;

public class AssetConfig extends ServiceRegistry {
    public String configPath = "a/x/c/agcruis";
    public HashMap<String, String> replacements = new HashMap<>();

    public static AssetConfig current() {
        return (AssetConfig) ServiceRegistry.getInstance(AssetConfig.class);
    }

    public String resolve(String str) {
        // A string with no entry comes back unchanged, which is also the result for every input
        // when the asset could not be read.
        boolean containsKey = this.replacements.containsKey(str);
        String str2 = str;
        if (containsKey) {
            str2 = this.replacements.get(str);
        }
        return str2;
    }

    // Reads the encoded asset file, decodes it and collects its "key->value" lines.
    public AssetConfig() {
        String content = "";
        Context context = AppHolder.app().getContext();
        if (context != null) {
            AssetManager assets = context.getAssets();
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(this.configPath)));
                // readLine drops line breaks, so the asset's lines are joined into one string
                // before decoding; any line structure parsed below must come from the decoded
                // text.
                while (reader.ready()) {
                    builder.append(reader.readLine());
                }
                content = builder.toString();
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            } catch (IOException e) {
                // A missing or unreadable asset leaves content empty, and the empty-result check
                // below then leaves the map empty.
                content = "";
            }
        }
        // Spaces are removed everywhere, including inside keys and values, so "a b->c" is stored
        // as key "ab".
        String replaceAll = new String(Codec.decode(content)).replaceAll(" ", "");
        if (TextUtils.isEmpty(replaceAll)) {
            return;
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(replaceAll.getBytes(Charset.forName("utf8"))), Charset.forName("utf8")));
        try {
            while (bufferedReader.ready()) {
                String readLine = bufferedReader.readLine();
                if (!TextUtils.isEmpty(readLine)) {
                    String[] split = readLine.split("->");
                    // Only exact pairs are kept: "a->b->c" splits into three parts and "a->" into
                    // one, so both are skipped; a repeated key keeps its last value.
                    if (split != null && split.length == 2) {
                        this.replacements.put(split[0], split[1]);
                    }
                }
            }
        } catch (IOException unused) {
        }
    }
}
