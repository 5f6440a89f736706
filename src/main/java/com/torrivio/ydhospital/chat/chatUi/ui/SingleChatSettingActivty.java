/*
 * Shows the settings screen for a one-to-one chat. It reads the peer name and chat type from the
 * launching intent, opens the matching conversation (creating it if absent), and fills in the name
 * and photo from a locally stored doctor record. Tapping the photo opens that doctor's profile
 * when a record exists. The delete item asks for confirmation and then clears the conversation's
 * messages. ButterKnife binds the views in onCreate before initview reads them.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.GroupChatContainerCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.chat.easeUi.utils.EaseCommonUtils;
import com.torrivio.ydhospital.db.DbOperator;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.stores.GroupChatContainerStore;
import com.torrivio.ydhospital.view.activity.DoctorInfoActivity;
import com.torrivio.ydhospital.view.widget.CommonDialog;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class SingleChatSettingActivty extends BaseActivity<GroupChatContainerCreator, GroupChatContainerStore> {
	//控件
	HeaderBar mHeader;

	private String tochatUsername;
	protected int chatType;
	protected EMConversation conversation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_single_setting);
		// This must run before initview, which uses singleChatName and singleChatImg.
		ButterKnife.bind(this);
		initview();
	}
	
	private void initview(){
		mHeader = new HeaderBar(this);
		mHeader.setDefaultBackIcon();
		mHeader.setTitle("聊天记录");

		// The "logo_name" extra serves as both the conversation id and the key for the doctor
		// lookup.
		tochatUsername = getIntent().getStringExtra("logo_name");
		// When the extra is absent this defaults to 0, and EaseCommonUtils maps the int to a
		// conversation type.
		chatType = getIntent().getIntExtra("chatType", 0);

		// The final true asks the SDK to create the conversation if it does not exist yet.
		conversation = EMClient.getInstance().chatManager().getConversation(tochatUsername, EaseCommonUtils.getConversationType(chatType), true);
		
		if(tochatUsername != null){
			doc = DbOperator.getInstance().getDoctor(tochatUsername);
			// Without a record, the name and image keep their layout defaults, and the photo click
			// does nothing.
			if(doc != null){
				singleChatName.setText(doc.getDoctor_name());
				// The default_doctor placeholder is shown until the photo loads, and
				// DiskCacheStrategy.ALL keeps both source and resized images on disk.
				Glide.with(this)
						.load(doc.getPhoto())
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.placeholder(R.drawable.default_doctor)
						.into(singleChatImg);
			}
		}

		// Setting this listener replaces the click listener that ButterKnife bound for
		// single_chat_img, so clicks on the image come here rather than to onClick.
		singleChatImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(doc!=null){
					Intent i =new Intent(SingleChatSettingActivty.this, DoctorInfoActivity.class);
					// The doctor record travels as an intent extra, so DoctorBean must be
					// Serializable or Parcelable for this overload to apply.
					i.putExtra("doctor_info",doc);
					startActivity(i);
				}
			}
		});
	}

	@Override
	protected GroupChatContainerStore createStore(Dispatcher dispatcher) {
		return new GroupChatContainerStore(dispatcher);
	}

	@Override
	protected GroupChatContainerCreator createAction(Dispatcher dispatcher) {
		return new GroupChatContainerCreator(dispatcher);
	}

	@OnClick({R.id.single_chat_img, R.id.single_delete})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.single_chat_img:
			break;
		case R.id.single_delete:
		{
            String st1 = getResources().getString(R.string.Whether_to_empty_all_chats);
			// Messages are cleared only from the positive button. The negative button passes a
			// null listener, so it just closes the dialog.
			new CommonDialog.Builder(this)
					.setTitle("清除聊天记录")
					.setMessage(st1)
					.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The null check means the toast appears only when a conversation was
							// actually cleared.
							if (conversation != null) {
                                conversation.clearAllMessages();
								android.widget.Toast.makeText(SingleChatSettingActivty.this, "聊天记录被清除！", Toast.LENGTH_SHORT).show();

							}
						}
					})
					.setNegativeButton(R.string.cancel, null)
					.create().show();

		}
			break;

		default:
			break;
		}
	}

	@BindView(R.id.single_chat_img)
	ImageView singleChatImg;
	@BindView(R.id.single_chat_name)
	TextView singleChatName;

	@BindView(R.id.single_delete)
	TextView singleDelete;

	/**
	 * doc stays null until initview finds a record; both the photo click and the profile launch
	 * depend on it being set.
	 */
	private DoctorBean doc = null;
}
