// Stand-in for androidx RecyclerView.ViewHolder (obfuscated x0.g1_2): holds one item view.
package x0;

import android.view.View;

public class g1_2 {
    public final View itemView;

    public g1_2(View itemView) {
        this.itemView = itemView;
    }
}
