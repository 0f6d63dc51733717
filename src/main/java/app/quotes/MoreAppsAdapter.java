/*
 * Shows moshiApp entries in a RecyclerView, one simple_list_item_1 row each, holding the app's
 * name; a tap starts a view intent for its link. The list is kept by reference, so later changes
 * need RecyclerView's notify calls.
 */
package app.quotes;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row for each app showing its name; a tap opens the app's link.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppHolder> {

    private final List<MoreAppsData.moshiApp> apps;

    public MoreAppsAdapter(List<MoreAppsData.moshiApp> apps) {
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches rows itself, so attachToRoot stays false.
        return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        MoreAppsData.moshiApp app = apps.get(position);
        holder.name.setText(app.name);
        // The listener is set on every bind because holders are reused; a recycled row would
        // otherwise open the link of the app it showed before.
        holder.itemView.setOnClickListener(view -> view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class AppHolder extends RecyclerView.ViewHolder {
        final TextView name;

        AppHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
