/*
 * Shows app entries in a RecyclerView as cards, each with a name, a logo loaded by Glide, and a
 * tap that opens the entry's link. onCreateViewHolder inflates the row and stores the parent's
 * Context and display metrics in fields. onBindViewHolder reads those fields to size the card and
 * load the image, so a holder must be created before any bind, which RecyclerView does.
 */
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

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder to size every card from the screen
     * width.
     */
    public DisplayMetrics displayMetrics;
    public ArrayList<AppItem> items;
    public Context context;

    public AppStoreAdapter(ArrayList<AppItem> apps)
    {
        // Keeps a reference to the caller's list rather than a copy, so the count and rows reflect
        // whatever that list holds when RecyclerView asks.
        items = apps;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AppStoreAdapter.AppStoreHolder holder, int position)
    {
        holder.nameText.setText("" + items.get(position).getName());
        // Card width is a third of the screen width and its height is 20 pixels less: on a
        // 1080-pixel-wide screen that is 360 by 340.
        holder.cardView.getLayoutParams().width = displayMetrics.widthPixels / 3;
        holder.cardView.getLayoutParams().height = displayMetrics.widthPixels / 3 - 20;
        Glide.with(context).load(items.get(position).getLogoUrl()).apply(new RequestOptions().placeholder(R.drawable.icon).centerCrop()).into(holder.logoImage);
        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                try
                {
                    // Uses the position passed at bind time; a link that fails to parse or that no
                    // app can open is dropped silently by the empty catch.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getLink()));
                    context.startActivity(intent);
                }
                catch (Exception e) { }
            }
        });
    }

    @Override
    public AppStoreAdapter.AppStoreHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_appstore, parent, false);
        context = parent.getContext();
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
            logoImage = view.findViewById(R.id.imglogo);
            nameText = view.findViewById(R.id.txtname);
            cardView = view.findViewById(R.id.cardView);
        }
    }

}
