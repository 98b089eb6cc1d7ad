// Stand-in for AndroidPicker's AddressPicker: picks province, city and county in three list dialogs,
// read from the app's assets/china.json (a tree of {name, children}).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Unlike AndroidPicker's AddressPicker, which shows one dialog of linked wheels with a confirm
 * button, this stub opens one single-choice list dialog per level, and each choice opens the next.
 */
public class AddressPicker {
    /** Address modes of the real library: 0 province-city-county, 1 province-city. */
    private static final int PROVINCE_CITY = 1;

    private final Activity activity;
    private String[] defaultNames = new String[3];
    private int addressMode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setDefaultValue(String province, String city, String county) {
        defaultNames = new String[]{province, city, county};
    }

    public void setAddressMode(int mode) {
        addressMode = mode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        JSONArray provinces;
        try (InputStream in = activity.getAssets().open("china.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("AddressPicker", "cannot read china.json", e);
            return;
        }
        int levels = addressMode == PROVINCE_CITY ? 2 : 3;
        pick(provinces, 0, levels, new JSONObject[levels]);
    }

    /** Shows one level; a choice opens the next level, the last choice reports all of them. */
    private void pick(JSONArray items, int level, int levels, JSONObject[] picked) {
        if (items == null || items.length() == 0) {
            return;
        }
        String[] names = new String[items.length()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.optJSONObject(i).optString("name");
            if (names[i].equals(defaultNames[level])) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    picked[level] = items.optJSONObject(which);
                    if (level + 1 < levels) {
                        pick(picked[level].optJSONArray("children"), level + 1, levels, picked);
                    } else if (listener != null) {
                        listener.onAddressPicked(
                                new ProvinceEntity(picked[0].optString("name")),
                                new CityEntity(picked[1].optString("name")),
                                levels > 2 ? new CountyEntity(picked[2].optString("name")) : null);
                    }
                })
                .show();
    }
}
