/*
 * A fragment with no state or arguments whose view is the inflated fragment_seller_info layout;
 * newInstance only calls the constructor.
 */
package com.torrivio.ydhospital.view.fragment.restaurant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrivio.ydhospital.R;

/**
 * The shop's third tab (商家): the seller's details, which the layout holds.
 */
public class SellerInfoFragment extends Fragment {

    public static SellerInfoFragment newInstance() {
        return new SellerInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_seller_info, container, false);
    }
}
