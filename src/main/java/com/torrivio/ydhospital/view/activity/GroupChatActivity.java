/*
 * Shows the group chat screen: it sets the layout, then puts a back icon and the group chat title
 * on a header bar built from this activity.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class GroupChatActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.item_groupChat);
    }
}
