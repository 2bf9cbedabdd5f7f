/*
 * Fills a list view with one row per record in the result activity's dataparse list. Each row is
 * inflated once, and its views are cached in a holder stored as the view tag. Each getView call
 * formats the record's duration and byte size, fills the text views, and has Picasso load the
 * artwork as a circle.
 */
package npi.pemuisc7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

class SongAdapter extends BaseAdapter {
    private ResultActivity resultActivity;
    private Context mContext;

    SongAdapter(ResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public int getCount() {
        // Reads the activity's list at every call, so the count always matches its current size.
        return resultActivity.dataparse.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolder = new ViewHolderItem();
        // A null convertView means there is no recycled row, so one is inflated and its views are
        // looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) resultActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cell, null);

            viewHolder.title = convertView.findViewById(R.id.name);
            viewHolder.info = convertView.findViewById(R.id.like);
            viewHolder.duration= convertView.findViewById(R.id.i1);
            viewHolder.likes_count = convertView.findViewById(R.id.i2);
            viewHolder.playback_count = convertView.findViewById(R.id.i3);
            viewHolder.original_content_size=convertView.findViewById(R.id.i4);

            viewHolder.artwork_url = convertView.findViewById(R.id.imgs);
            viewHolder.stream_url = convertView.findViewById(R.id.code);
            viewHolder.artwork = convertView.findViewById(R.id.imageView);



            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) convertView.getTag();
        }

        // Duration is a millisecond count held as text, and non-numeric text makes parseLong throw
        // NumberFormatException. Minutes are not wrapped at 60, so 215000 gives 03:35 and 3725000
        // gives 62:05.
        long milliseconds = Long.parseLong(new String(resultActivity.dataparse.get(position).duration));
        String hms = String.format("%02d:%02d", milliseconds / 60000, milliseconds / 1000 % 60);


        // convert content size in bytes to MB
        Double bytes = Double.valueOf(new String(resultActivity.dataparse.get(position).original_content_size));
        // 1048576 is 1024 × 1024. The ##.## pattern keeps at most two decimals and drops trailing
        // zeros, so 3670016 bytes shows as 3.5 and 5242880 as 5.
        Double mb = Double.valueOf("1048576");
        double div = bytes/mb;
        DecimalFormat df2 = new DecimalFormat("##.##");
        String content_size = df2.format(div);

        viewHolder.title.setText(resultActivity.dataparse.get(position).title);
        viewHolder.artwork_url.setText(resultActivity.dataparse.get(position).artwork_url);
        viewHolder.stream_url.setText(resultActivity.dataparse.get(position).stream_url);
        viewHolder.duration.setText("Duration: " + hms);
        viewHolder.likes_count.setText("Like : " + resultActivity.dataparse.get(position).likes_count);
        viewHolder.playback_count.setText("Play : " + resultActivity.dataparse.get(position).playback_count);
        viewHolder.original_content_size.setText("Size : "+content_size +" MB");

        // Picasso targets the recycled ImageView, so a reused row shows the new record's artwork.
        Picasso.get().load(resultActivity.dataparse.get(position).artwork_url).transform(new CircleTransform()).into(viewHolder.artwork);
        return convertView;
    }
    /**
     * Holds the views found in one cell so that recycled rows skip repeated lookups.
     */
    private static class ViewHolderItem {
        TextView title;
        ImageView artwork;
        TextView info;
        TextView duration;
        TextView likes_count;
        TextView playback_count;

        TextView original_content_size;
        TextView artwork_url;
        TextView stream_url;

    }
}
