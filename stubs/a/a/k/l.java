// Stand-in for androidx.appcompat's AppCompatActivity under its shrunk name a.a.k.l.
package a.a.k;

import androidx.appcompat.app.AppCompatActivity;

public class l extends AppCompatActivity {
}
