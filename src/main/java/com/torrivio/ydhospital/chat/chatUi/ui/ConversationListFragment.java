/*
 * Lists the chat client's conversations that hold at least one message, filtered by kind and
 * ordered newest first, and opens ChatActivity for a tapped row. The host picks the kind with
 * setConversation_type before the fragment shows. onResume and outside callers run refresh, which
 * rebuilds mItems; each Item resolves its name and photo from the client's groups or the local
 * database as it is built. nameOf is shared with ChatActivity for titles and group sender labels.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.db.DbOperator;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.MyPatientBean;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The chat client's conversations of one kind, newest first; a row opens ChatActivity. Patients
 * chat under the id "phone_p" (the form TABLE_PATIENTS stores), so type "3" lists the
 * conversations with patients and any other type those with doctors and groups. Conversations
 * without messages are left out.
 */
public class ConversationListFragment extends Fragment {
    public static final String TYPE_DOCTOR = "1";
    public static final String TYPE_PATIENT = "3";
    static final String PATIENT_SUFFIX = "_p";

    /**
     * Only TYPE_PATIENT changes behaviour: "1", null when never set, and any other value all list
     * doctors and groups.
     */
    private String conversation_type;
    private TextView mEmptyHint;
    private ConversationAdapter mAdapter;
    /**
     * Rebuilt in full on each refresh; the adapter and the row click handler both index into it.
     */
    private final List<Item> mItems = new ArrayList<>();

    public ConversationListFragment() {
    }

    public void setConversation_type(String type) {
        conversation_type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        RecyclerView list = view.findViewById(R.id.conversation_list);
        mEmptyHint = view.findViewById(R.id.conversation_empty);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(new ListViewDecoration(0));
        mAdapter = new ConversationAdapter();
        list.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that a refresh called by the parent after the view is gone returns early
        // instead of touching dead views.
        mAdapter = null;
        mEmptyHint = null;
    }

    /**
     * Re-reads the conversations. Call it on the UI thread; before the view exists it does nothing
     * (onResume reads them then).
     */
    public void refresh() {
        if (mAdapter == null) {
            return;
        }
        boolean patients = TYPE_PATIENT.equals(conversation_type);
        mItems.clear();
        for (Map.Entry<String, EMConversation> entry : EMClient.getInstance().chatManager().getAllConversations().entrySet()) {
            String id = entry.getKey();
            EMMessage last = entry.getValue().getLastMessage();
            // For example, with type "3" the id "abc_p" is kept and "doc1" is skipped; with any
            // other type it is the reverse. Conversations without a last message are dropped in
            // both cases.
            if (last == null || id.endsWith(PATIENT_SUFFIX) != patients) {
                continue;
            }
            // Building the Item reads the database for its name, so each refresh costs one lookup
            // per listed conversation.
            mItems.add(new Item(id, entry.getValue().getType() == EMConversation.EMConversationType.GroupChat, last));
        }
        Collections.sort(mItems, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                // The arguments are swapped for descending order, so of the times 200 and 100 the
                // conversation at 200 comes first.
                return Long.compare(b.last.getMsgTime(), a.last.getMsgTime());
            }
        });
        mAdapter.notifyDataSetChanged();
        mEmptyHint.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The name shown for a chat peer: the group's name, the patient's name (TABLE_PATIENTS) or the
     * doctor's name (TABLE_CONTACTS), else the id itself.
     */
    static String nameOf(String id, boolean group) {
        String name = null;
        if (group) {
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(id);
            name = emGroup == null ? null : emGroup.getGroupName();
        } else if (id != null && id.endsWith(PATIENT_SUFFIX)) {
            MyPatientBean patient = DbOperator.getInstance().getPatient(id);
            if (patient != null) {
                // A patient without user_name is shown by user_nick.
                name = TextUtils.isEmpty(patient.user_name) ? patient.user_nick : patient.user_name;
            }
        } else if (id != null) {
            DoctorBean doctor = DbOperator.getInstance().getDoctor(id);
            name = doctor == null ? null : doctor.getDoctor_name();
        }
        // An empty or missing name falls back to the id, so an unknown doctor "doc1" shows as
        // "doc1"; a null id gives null.
        return TextUtils.isEmpty(name) ? id : name;
    }

    static class Item {
        final String id;
        final boolean group;
        final EMMessage last;
        final String name;
        final String photo;

        Item(String id, boolean group, EMMessage last) {
            this.id = id;
            this.group = group;
            this.last = last;
            // Groups and patients get their name from nameOf and no photo. Doctors are read here
            // directly, so one lookup gives both name and photo.
            if (group || id.endsWith(PATIENT_SUFFIX)) {
                name = nameOf(id, group);
                photo = null;
            } else {
                DoctorBean doctor = DbOperator.getInstance().getDoctor(id);
                name = doctor == null || TextUtils.isEmpty(doctor.getDoctor_name()) ? id : doctor.getDoctor_name();
                photo = doctor == null ? null : doctor.getPhoto();
            }
        }

        /**
         * The avatar shown while the photo loads, and in its place when there is none; it is
         * chosen by the kind of row.
         */
        int placeholder() {
            if (group) {
                return R.drawable.chat_group_head;
            }
            return id.endsWith(PATIENT_SUFFIX) ? R.drawable.default_patient : R.drawable.default_doctor;
        }
    }

    class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        @Override
        public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConversationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false));
        }

        @Override
        public void onBindViewHolder(ConversationHolder holder, int position) {
            holder.setData(mItems.get(position));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    class ConversationHolder extends RecyclerView.ViewHolder {
        ImageView mAvatar;
        TextView mName;
        TextView mMessage;

        ConversationHolder(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.conversation_avatar);
            mName = itemView.findViewById(R.id.conversation_name);
            mMessage = itemView.findViewById(R.id.conversation_message);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A row being removed or not yet laid out has no position, and ignoring the
                    // tap avoids reading mItems at -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Item item = mItems.get(position);
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("userId", item.id);
                    // Only groups get an explicit type; one-to-one rows rely on ChatActivity's
                    // default of 1.
                    if (item.group) {
                        intent.putExtra("chatType", 2);
                    }
                    startActivity(intent);
                }
            });
        }

        void setData(Item item) {
            mName.setText(item.name);
            mMessage.setText(item.last.getText());
            // Rows are recycled, so each bind loads into mAvatar again and replaces the previous
            // row's image.
            Glide.with(itemView.getContext())
                    .load(item.photo)
                    .transform(new GlideRoundTransform(itemView.getContext()))
                    .placeholder(item.placeholder())
                    .into(mAvatar);
        }
    }
}
