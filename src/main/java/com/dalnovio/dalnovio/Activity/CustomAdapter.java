/*
 * Turns a list of network names and a matching list of signal-level beans into rows showing the
 * name and a strength icon.
 */
package com.dalnovio.dalnovio.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnovio.dalnovio.R;

import java.util.List;

/**
 * The ArrayAdapter superclass holds the name list for counting rows; getView builds each row
 * itself.
 */
class CustomAdapter extends ArrayAdapter<String> {
    /**
     * Must have the same length and order as titles, because getView reads both lists at the same
     * position.
     */
    List<bean> sigLevel;
    Context context;
    List<String> titles;
    /**
     * Six drawable ids, where index 0 is the weakest signal icon and index 5 the strongest.
     */
    int[] images;


    public CustomAdapter(Context c,
                         List<String> ssidString, int[] imgs, List<bean> signalLevel) {
        super(c, R.layout.single_row, R.id.nameOfWifi, ssidString);
        this.context = c;
        this.titles = ssidString;
        this.images = imgs;
        this.sigLevel = signalLevel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused.
        View row = inflater.inflate(R.layout.single_row, parent, false);

        ImageView myImage = row.findViewById(R.id.imageView1);
        TextView myTitle = row.findViewById(R.id.nameOfWifi);
        myTitle.setText(titles.get(position));

        int level = sigLevel.get(position).getLevel();

        // signal strength in dBm mapped to one of six icons, strongest last
        if ((level <= 0) && (level >= -20)) {
            // Example: a level of -55 fails this test and the next, then matches -41..-60, so the
            // row gets images[3].
            myImage.setImageResource(images[5]);
        }else if ((level <= -21) && (level >= -40)) {
            myImage.setImageResource(images[4]);
        }else if ((level <= -41) && (level >= -60)) {
            myImage.setImageResource(images[3]);
        }else if ((level <= -61) && (level >= -75)) {
            myImage.setImageResource(images[2]);
        }else if ((level <= -76) && (level >= -90)) {
            myImage.setImageResource(images[1]);
        }else if ((level <= -91) && (level >= -100)) {
            myImage.setImageResource(images[0]);
        }

        // Levels above 0 or below -100 match no branch, so the ImageView keeps whatever image the
        // layout sets.
        return row;
    }
}
