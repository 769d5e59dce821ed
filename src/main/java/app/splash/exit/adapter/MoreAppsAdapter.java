package app.splash.exit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import valvovex.drivinglicence.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * More-apps grid cells: each shows the app's name and its icon, which is downloaded once off the
 * main thread; the placeholder stays when the download fails.
 */
public class MoreAppsAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<String> links;
    public final ArrayList<String> icons;
    public final ArrayList<String> names;
    /**
     * Icons by URL, null until downloaded; a URL is a key once its download has started. Used on
     * the main thread only.
     */
    private final Map<String, Bitmap> downloadedIcons = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MoreAppsAdapter(Context context, ArrayList<String> links, ArrayList<String> icons, ArrayList<String> names) {
        this.context = context;
        this.links = links;
        this.icons = icons;
        this.names = names;
    }

    @Override
    public int getCount() {
        // The count comes from names, but getView and getItem index icons and links at the same
        // position, so all three lists must be the same length or those calls throw.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still shows the previous app's icon, so both branches below always set
        // an image to overwrite it.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_more_apps, parent, false);
        ((TextView) cell.findViewById(R.id.tv_name)).setText(names.get(position));
        ImageView icon = (ImageView) cell.findViewById(R.id.iv_icon);
        String url = icons.get(position);
        Bitmap bitmap = downloadedIcons.get(url);
        if (bitmap != null) {
            icon.setImageBitmap(bitmap);
        } else {
            icon.setImageResource(R.drawable.icon_placeholder);
        }
        // The grid asks for the same cell many times; each icon is downloaded once.
        if (!downloadedIcons.containsKey(url)) {
            // The null marker is stored before the thread starts, so later getView calls for this
            // URL start no second download. A failed download leaves the null in place, so that
            // icon is never tried again.
            downloadedIcons.put(url, null);
            download(url);
        }
        return cell;
    }

    /**
     * Downloads the icon off the main thread; once it is there, the cells are bound again and show
     * it. A failed download leaves the placeholder.
     */
    private void download(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream gives null for bytes that are not an image; then nothing is
                    // posted and the placeholder stays.
                    if (bitmap != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The map is written only here on the main thread, because it is
                                // not synchronized. notifyDataSetChanged makes the grid call
                                // getView again, which now finds the bitmap.
                                downloadedIcons.put(url, bitmap);
                                notifyDataSetChanged();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
