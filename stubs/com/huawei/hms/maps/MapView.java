// Stand-in for com.huawei.hms:maps (not served): a plain view listing the map's markers (see HuaweiMap).
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MapView extends FrameLayout {
    private final HuaweiMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout markerList = new LinearLayout(context);
        markerList.setOrientation(LinearLayout.VERTICAL);
        addView(markerList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        map = new HuaweiMap(markerList);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.mapClicked();
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {}

    /** The map is handed over on the main thread once the view can run posted work. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
