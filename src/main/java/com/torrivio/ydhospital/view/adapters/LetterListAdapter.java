/*
 * Provides an alphabet index strip: an arrow image at position 0, then one text cell for each of A
 * to Z and '#'. getItemViewType separates the header from the letters. onCreateViewHolder builds
 * either an ImageView or a TextView in code, both the same fixed size, and onBindViewHolder fills
 * letters using position minus one to skip the header.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.ydhospital.R;

public class LetterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 27 entries, so the adapter shows 28 items including the header.
     */
    final char[] mLetterList = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
            'Y', 'Z', '#' };

    public String getItem(int position) {
        // Uses the same offset as binding: position 0 gives the arrow character, 1 gives A and 27
        // gives #; positions past 27 fall outside the array.
        return position ==0 ? "↑" : ""+mLetterList[position-1];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams((int)parent.getContext().getResources().getDimension(R.dimen.px47_size),
                    (int) parent.getContext().getResources().getDimension(R.dimen.px36_margin)));
            imageView.setImageResource(R.drawable.contact_arrow);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return new LetterListHeaderHolder(imageView);
        } else {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams((int)parent.getContext().getResources().getDimension(R.dimen.px47_size),
                    (int) parent.getContext().getResources().getDimension(R.dimen.px36_margin)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getContext().getResources().getDimensionPixelSize(R.dimen.px23_tx_size));
            textView.setTextColor(parent.getContext().getResources().getColor(R.color.tx_color_999999));
            return new LetterListTextHolder(textView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder needs no binding, since its image is set when it is created.
        if (holder instanceof LetterListTextHolder){
            ((LetterListTextHolder) holder).setData(mLetterList[position - 1]);
        }
    }

    @Override
    public int getItemCount() {
        return mLetterList.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Type 0 is the header and 1 a letter; onCreateViewHolder relies on these values.
            return 0;
        } else {
            return 1;
        }
    }

    class LetterListHeaderHolder extends RecyclerView.ViewHolder {

        public LetterListHeaderHolder(View view) {
            super(view);
        }
    }

    class LetterListTextHolder extends RecyclerView.ViewHolder {

        TextView letterTx;
        public LetterListTextHolder(View view) {
            super(view);
            letterTx = (TextView) view;
        }

        public void setData(char letter) {
            letterTx.setText(""+letter);
        }
    }
}
