package npi.pemuisc7;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.galvilor.utils.Data;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import npi.pemuisc7.http.MyHttpRequest;

/**
 * Asks the song search service for the query it was given and lists the songs it answers.
 */
public class ResultActivity extends AppCompatActivity {
    static final String QUERY = "query";

    ArrayList<WordAdapter> dataparse = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        final SongAdapter adapter = new SongAdapter(this);
        ((ListView) findViewById(R.id.listSongs)).setAdapter(adapter);

        String url = Data.searchAddr + Uri.encode(getIntent().getStringExtra(QUERY));
        new MyHttpRequest(this, url, "Searching songs...", new MyHttpRequest.OnGetResultInterface() {
            @Override
            public void gotResult(String s) {
                dataparse.addAll(Arrays.asList(new Gson().fromJson(s, WordAdapter[].class)));
                adapter.notifyDataSetChanged();
            }
        });
    }
}
