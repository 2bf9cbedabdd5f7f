package npi.pemuisc7;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * Takes a song title to look for and opens ResultActivity with it.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        final EditText edtSearch = findViewById(R.id.edtSearch);
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, ResultActivity.class);
                intent.putExtra(ResultActivity.QUERY, edtSearch.getText().toString());
                startActivity(intent);
            }
        });
    }
}
