/*
 * Runs a hepatitis B self-test. Five pairs of text views each record one marker as "0" or "1", and
 * each tap also recolors its pair. The result button sends all five values to the action creator.
 * onStoreChange then reacts to the store's events by showing loading, showing an error toast, or
 * opening the result screen with the store's result text.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MedicalToolsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.MedicalToolsStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class HepatitisbActivity extends BaseActivity<MedicalToolsCreator, MedicalToolsStore> {

	/**
	 * Each wo_n and ma_n pair is one choice for one marker. The matching field below gets "0" from
	 * wo_n and "1" from ma_n.
	 */
	@BindView(R.id.wo_1)
	TextView wo_1;
	@BindView(R.id.ma_1)
	TextView ma_1;
	@BindView(R.id.wo_2)
	TextView wo_2;
	@BindView(R.id.ma_2)
	TextView ma_2;
	@BindView(R.id.wo_3)
	TextView wo_3;
	@BindView(R.id.ma_3)
	TextView ma_3;
	@BindView(R.id.wo_4)
	TextView wo_4;
	@BindView(R.id.ma_4)
	TextView ma_4;
	@BindView(R.id.wo_5)
	TextView wo_5;
	@BindView(R.id.ma_5)
	TextView ma_5;

	/**
	 * A marker field stays null until its pair is tapped, and pressing the result button passes
	 * that null on unchanged.
	 */
	String HBsAg; //	表面抗原
	String HBsAb; //	表面抗体
	String HBeAg; //	E抗原
	String HBeAb; //	E抗体
	String HBcAb; //	核心抗体

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hepatitisb);
		ButterKnife.bind(this);

		HeaderBar headerBar = new HeaderBar(this);
		headerBar.setDefaultBackIcon();
		headerBar.setTitle("乙肝自测");
	}

	@Override
	protected MedicalToolsStore createStore(Dispatcher dispatcher) {
		return new MedicalToolsStore(dispatcher);
	}

	@Override
	protected MedicalToolsCreator createAction(Dispatcher dispatcher) {
		return new MedicalToolsCreator(dispatcher);
	}

	@OnClick({R.id.btn_result, R.id.wo_1, R.id.ma_1, R.id.wo_2, R.id.ma_2, R.id.wo_3, R.id.ma_3, R.id.wo_4, R.id.ma_4,
			R.id.wo_5, R.id.ma_5})
	public void onClick(View view) {
		// Tapping either view of a pair overwrites the earlier choice, so only the last tap for
		// each marker counts. Example: tapping ma_1 and then wo_1 leaves HBsAg as "0", with wo_1
		// highlighted.
		switch (view.getId()) {
			case R.id.wo_1:
				HBsAg = "0";
				setBgColor(wo_1, ma_1);
				break;
			case R.id.ma_1:
				HBsAg = "1";
				setBgColor(ma_1, wo_1);
				break;
			case R.id.wo_2:
				HBsAb = "0";
				setBgColor(wo_2, ma_2);
				break;
			case R.id.ma_2:
				HBsAb = "1";
				setBgColor(ma_2, wo_2);
				break;
			case R.id.wo_3:
				HBeAg = "0";
				setBgColor(wo_3, ma_3);
				break;
			case R.id.ma_3:
				HBeAg = "1";
				setBgColor(ma_3, wo_3);
				break;
			case R.id.wo_4:
				HBeAb = "0";
				setBgColor(wo_4, ma_4);
				break;
			case R.id.ma_4:
				HBeAb = "1";
				setBgColor(ma_4, wo_4);
				break;
			case R.id.wo_5:
				HBcAb = "0";
				setBgColor(wo_5, ma_5);
				break;
			case R.id.ma_5:
				HBcAb = "1";
				setBgColor(ma_5, wo_5);
				break;
			case R.id.btn_result:
				mActions.getHepatitisb(HBsAg, HBsAb, HBeAg, HBeAb, HBcAb);
				break;
		}
	}

	/**
	 * Gives the first view the green selector and white text and resets the second to grey with
	 * darker text, so exactly one view of a pair looks selected.
	 */
	private void setBgColor(TextView textView1, TextView textView2){
		textView1.setBackgroundResource(R.drawable.selector_green_btn);
		textView1.setTextColor(getResources().getColor(R.color.white));

		textView2.setBackgroundResource(R.color.bg_grey_f5f5f5);
		textView2.setTextColor(getResources().getColor(R.color.tx_color_666666));
	}

    /**
     * Picks a reaction by event type string; any other type is ignored.
     */
    @Subscribe
	protected void onStoreChange(Store.StoreChangeEvent event) { //业务图层响应
		switch (event.getEventType()) {
			case "action_get__hepatitisb":
				Intent intent = new Intent(this, HepatitisbResultActivity.class);
				// The store bean's result text is forwarded under the "Result" key, which the
				// result screen reads back.
				intent.putExtra("Result", mStore.getBean().result);
				startActivity(intent);
				break;

			case "request_start":
				showLoading();
				break;
			case "request_end":
				hideLoading();
				break;
			// A failure hides the loading state before the toast shows the message carried in the
			// event data.
			case "common_fail":
				hideLoading();
				showToast((String) event.getEventData());
				break;
		}
	}
}
