package com;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.love.reversevideomaker.R;

import java.util.ArrayList;

public class AppStoreAdapter extends RecyclerView.Adapter<AppStoreAdapter.AppStoreHolder>
{

    public DisplayMetrics displayMetrics;
    public ArrayList<AppItem> items;
    public Context context;

    /**
     * items is the caller's list itself, so later changes to it appear after a notify call. A null
     * list fails in getItemCount.
     */
    public AppStoreAdapter(ArrayList<AppItem> arraylist)
    {
        items = new ArrayList<>();
        items = arraylist;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AppStoreAdapter.AppStoreHolder appstoreholder, int i)
    {
        appstoreholder.nameText.setText((new StringBuilder()).append("").append(((AppItem)items.get(i)).getName()).toString());
        // Cards are a third of the screen width and 20 px shorter than they are wide, for example
        // 360 by 340 on a 1080 px screen.
        appstoreholder.cardView.getLayoutParams().width = displayMetrics.widthPixels / 3;
        appstoreholder.cardView.getLayoutParams().height = displayMetrics.widthPixels / 3 - 20;
        Glide.with(context).load(((AppItem)items.get(i)).getLogoUrl()).apply(((RequestOptions)(new RequestOptions()).placeholder(R.drawable.icon)).centerCrop()).into(appstoreholder.logoImage);
        appstoreholder.cardView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                try
                {
                    // Any failure to open the link, such as no app for the URI, is ignored without
                    // feedback.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((AppItem)items.get(i)).getLink()));
                    context.startActivity(intent);
                }
                catch (Exception e) { }
            }
        });
    }

    @Override
    public AppStoreAdapter.AppStoreHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.list_appstore, viewgroup, false);
        // onBindViewHolder reads context and displayMetrics, which are set only here. RecyclerView
        // creates a holder before it binds one.
        context = viewgroup.getContext();
        displayMetrics = context.getResources().getDisplayMetrics();
        return new AppStoreAdapter.AppStoreHolder(view);
    }

    public class AppStoreHolder extends RecyclerView.ViewHolder
    {

        public LinearLayout cardView;
        public ImageView logoImage;
        public TextView nameText;

        public AppStoreHolder(View view)
        {
            super(view);
            logoImage = (ImageView)view.findViewById(R.id.imglogo);
            nameText = (TextView)view.findViewById(R.id.txtname);
            cardView = (LinearLayout)view.findViewById(R.id.cardView);
        }
    }

}
