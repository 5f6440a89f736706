/*
 * Displays a self-test result: after binding the layout and setting the header, it shows the
 * string passed under the "Result" extra, which HepatitisbActivity fills from its store.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class HepatitisbResultActivity extends AppCompatActivity {

	@BindView(R.id.txt_result)
	TextView txt_result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hepatitisb_result);
		ButterKnife.bind(this);

		HeaderBar headerBar = new HeaderBar(this);
		headerBar.setDefaultBackIcon();
		headerBar.setTitle("自测结果");

		// If the extra is missing, getStringExtra returns null and the text view shows nothing.
		txt_result.setText(getIntent().getStringExtra("Result"));
	}
}
