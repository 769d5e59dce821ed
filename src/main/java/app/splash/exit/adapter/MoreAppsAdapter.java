package app.splash.exit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * More-apps grid cells: each shows the app's name and its icon, which is downloaded off the main
 * thread; the placeholder stays when the download fails.
 */
public class MoreAppsAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<String> links;
    public final ArrayList<String> icons;
    public final ArrayList<String> names;

    public MoreAppsAdapter(Context context, ArrayList<String> links, ArrayList<String> icons, ArrayList<String> names) {
        this.context = context;
        this.links = links;
        this.icons = icons;
        this.names = names;
    }

    @Override
    public int getCount() {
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
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_more_apps, parent, false);
        ((TextView) cell.findViewById(R.id.tv_name)).setText(names.get(position));
        final ImageView icon = (ImageView) cell.findViewById(R.id.iv_icon);
        final String url = icons.get(position);
        icon.setImageResource(R.drawable.icon_placeholder);
        // The tag tells a recycled cell's late download apart from the icon it shows now.
        icon.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        icon.post(new Runnable() {
                            @Override
                            public void run() {
                                if (url.equals(icon.getTag())) {
                                    icon.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return cell;
    }
}
