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

public class AppStoreMultiAdapter extends RecyclerView.Adapter<AppStoreMultiAdapter.AppStoreMultiHolder>
{

    public DisplayMetrics displayMetrics;
    public ArrayList<AppItem> items;
    public Context context;

    /**
     * items is the caller's list itself, and a null list fails in getItemCount.
     */
    public AppStoreMultiAdapter(ArrayList<AppItem> arraylist)
    {
        items = new ArrayList<>();
        items = arraylist;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    // The first three items use the large layout
    @Override
    public int getItemViewType(int i)
    {
        if (i == 0 || i == 1 || i == 2)
        {
            return 1;
        } else
        {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(AppStoreMultiAdapter.AppStoreMultiHolder appstoremultiholder, int i)
    {
        appstoremultiholder.nameText.setText((new StringBuilder()).append("").append(((AppItem)items.get(i)).getName()).toString());
        // Both view types get this one-third-width size, replacing whatever size the inflated
        // layout set. For example, a 1080 px screen gives 360 by 340.
        appstoremultiholder.cardView.getLayoutParams().width = displayMetrics.widthPixels / 3;
        appstoremultiholder.cardView.getLayoutParams().height = displayMetrics.widthPixels / 3 - 20;
        Glide.with(context).load(((AppItem)items.get(i)).getLogoUrl()).apply(((RequestOptions)(new RequestOptions()).placeholder(R.drawable.icon)).centerCrop()).into(appstoremultiholder.logoImage);
        appstoremultiholder.cardView.setOnClickListener(new android.view.View.OnClickListener() {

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
    public AppStoreMultiAdapter.AppStoreMultiHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.list_appstore, viewgroup, false);
        context = viewgroup.getContext();
        // onBindViewHolder relies on context and displayMetrics being set here before any bind.
        displayMetrics = context.getResources().getDisplayMetrics();
        View view;
        // Type 1 (positions 0 to 2) uses list_appstore2, and everything else uses list_appstore.
        // Both layouts must hold imglogo, txtname and a LinearLayout cardView, or the holder's
        // cast or the bind fails.
        if (i == 1)
        {
            view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.list_appstore2, viewgroup, false);
        } else
        {
            view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.list_appstore, viewgroup, false);
        }
        context = viewgroup.getContext();
        return new AppStoreMultiAdapter.AppStoreMultiHolder(view);
    }

    public class AppStoreMultiHolder extends RecyclerView.ViewHolder
    {

        public LinearLayout cardView;
        public ImageView logoImage;
        public TextView nameText;

        public AppStoreMultiHolder(View view)
        {
            super(view);
            logoImage = (ImageView)view.findViewById(R.id.imglogo);
            nameText = (TextView)view.findViewById(R.id.txtname);
            cardView = (LinearLayout)view.findViewById(R.id.cardView);
        }
    }

}
