/*
 * Shows a vertical list of five comment entries. onCreateView inflates the layout and binds
 * mCommentList through ButterKnife. It then gives the list a linear layout manager, a
 * ListViewDecoration and a CommentListAdapter filled from mockComment. The list is rebuilt each
 * time the view is created, and nothing updates it afterwards.
 */
package com.torrivio.ydhospital.view.fragment.restaurant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.CommentBean;
import com.torrivio.ydhospital.view.adapters.CommentListAdapter;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends Fragment {
    @BindView(R.id.comment_list)
    RecyclerView mCommentList;

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        // Binding must come before the lines below, because mCommentList is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, view);

        mCommentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentList.addItemDecoration(new ListViewDecoration(0));
        CommentListAdapter adapter = new CommentListAdapter(mockComment());
        mCommentList.setAdapter(adapter);

        return view;
    }

    /**
     * Returns a new list on each call. Every entry has the same content text and differs only in
     * its user name and third argument, which run 2, 3, 4, 5, 5.
     */
    private List<CommentBean> mockComment() {
        List<CommentBean> data = new ArrayList<>();
        data.add(new CommentBean("", "用户名称1", "2", "2017.06.15", "评价内容评价内容评价内容评价内容评价内容评价内容"));
        data.add(new CommentBean("", "用户名称2", "3", "2017.06.15", "评价内容评价内容评价内容评价内容评价内容评价内容"));
        data.add(new CommentBean("", "用户名称3", "4", "2017.06.15", "评价内容评价内容评价内容评价内容评价内容评价内容"));
        data.add(new CommentBean("", "用户名称4", "5", "2017.06.15", "评价内容评价内容评价内容评价内容评价内容评价内容"));
        data.add(new CommentBean("", "用户名称5", "5", "2017.06.15", "评价内容评价内容评价内容评价内容评价内容评价内容"));
        return data;
    }
}
