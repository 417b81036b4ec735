/*
 * Shows app entries as cards in a RecyclerView, using two row layouts chosen by position.
 * getItemViewType gives positions 0 to 2 type 1 and the rest type 2, and onCreateViewHolder
 * inflates list_appstore2 or list_appstore to match. One holder class looks up the same three view
 * ids in either layout. Context and display metrics are stored on each create and used on each
 * bind.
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

public class AppStoreMultiAdapter extends RecyclerView.Adapter<AppStoreMultiAdapter.AppStoreMultiHolder>
{

    public DisplayMetrics displayMetrics;
    public ArrayList<AppItem> items;
    public Context context;

    public AppStoreMultiAdapter(ArrayList<AppItem> apps)
    {
        items = apps;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    // The first three items use the large layout
    @Override
    public int getItemViewType(int position)
    {
        // For a list of five items, positions 0, 1 and 2 get type 1 and positions 3 and 4 get type
        // 2; these values only need to agree with the check in onCreateViewHolder.
        if (position == 0 || position == 1 || position == 2)
        {
            return 1;
        } else
        {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(AppStoreMultiAdapter.AppStoreMultiHolder holder, int position)
    {
        // Binding is the same for both types, so each layout must contain views with ids imglogo,
        // txtname and cardView, or the holder fields are null here.
        holder.nameText.setText("" + items.get(position).getName());
        // The size set here replaces whatever either layout declares, so type 1 cards also end up
        // a third of the screen wide, for example 360 by 340 on a 1080-pixel screen.
        holder.cardView.getLayoutParams().width = displayMetrics.widthPixels / 3;
        holder.cardView.getLayoutParams().height = displayMetrics.widthPixels / 3 - 20;
        Glide.with(context).load(items.get(position).getLogoUrl()).apply(new RequestOptions().placeholder(R.drawable.icon).centerCrop()).into(holder.logoImage);
        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                try
                {
                    // If starting the view intent fails, for example because no app matches the
                    // link, the empty catch swallows the failure.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getLink()));
                    context.startActivity(intent);
                }
                catch (Exception e) { }
            }
        });
    }

    @Override
    public AppStoreMultiAdapter.AppStoreMultiHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        displayMetrics = context.getResources().getDisplayMetrics();
        View view;
        if (viewType == 1)
        {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_appstore2, parent, false);
        } else
        {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_appstore, parent, false);
        }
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
            logoImage = view.findViewById(R.id.imglogo);
            nameText = view.findViewById(R.id.txtname);
            cardView = view.findViewById(R.id.cardView);
        }
    }

}
