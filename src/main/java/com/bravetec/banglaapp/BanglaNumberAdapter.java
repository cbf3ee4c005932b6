package com.bravetec.banglaapp;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The 100 cells of the numbers grid: position N shows the Bangla numeral of N + 1, the order in
 * which BanglaNumber maps positions to clips.
 */
public class BanglaNumberAdapter extends BaseAdapter {

    private final Context context;

    public BanglaNumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at 100 so positions 0 to 99 show 1 to 100; the tests expect exactly this count.
        return 100;
    }

    @Override
    public Object getItem(int position) {
        // Each ASCII digit moves to the Bengali digit block, which starts at '০'.
        StringBuilder numeral = new StringBuilder();
        for (char digit : String.valueOf(position + 1).toCharArray()) {
            // The ten Bengali digits are consecutive, so each digit's offset from '0' picks its
            // glyph: "42" becomes "৪২".
            numeral.append((char) ('০' + digit - '0'));
        }
        return numeral.toString();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps the styling it got when created, so only its text is set again.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24);
            cell.setPadding(0, 16, 0, 16);
        }
        cell.setText((String) getItem(position));
        return cell;
    }
}
