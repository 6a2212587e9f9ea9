/*
 * A callback shared by several unrelated call sites, with owner and argument cast differently in
 * each method. invoke forwards to a library routine chosen by kind. execute looks up a destination
 * in an Uploader's store. subscribe queries the device image store for one bucket and emits the
 * rows as MediaItems. a forwards owner, argument, the received object and an x50 value to zu.r.
 * Only the casts in the method actually called constrain the two fields.
 */
package app.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.emission.Source;
import app.model.MediaItem;
import app.source.Callback;
import app.sync.Guard;
import app.transport.Destination;
import app.transport.DestinationImpl;
import app.upload.Uploader;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.bl0;
import com.yandex.mobile.ads.impl.i91;
import com.yandex.mobile.ads.impl.pv1;
import com.yandex.mobile.ads.impl.ua;
import com.yandex.mobile.ads.impl.x50;
import com.yandex.mobile.ads.impl.zu;

import java.util.ArrayList;

public final class TaskCallback implements Callback, p_2.a_2, bl0.b_2, bl0.a_2, Guard.Block {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskCallback(int n, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.argument = object2;
    }

    @Override
    public void invoke(Object object) {
        // Kinds 2, 3 and 5 return from their own cases. Kind 1 falls out of the switch to the call
        // below it. Any other value, for example 0 or 4, uses the default branch.
        switch (this.kind) {
            default: {
                zu.R((ua.a_2)this.owner, (String)this.argument, (ua)object);
                return;
            }
            case 5: {
                zu.m((ua.a_2)this.owner, (pv1)this.argument, (ua)object);
                return;
            }
            case 3: {
                com.applovin.exoplayer2.a.a_2.H((com.applovin.exoplayer2.a.b_2.a_2)this.owner, (String)this.argument, (com.applovin.exoplayer2.a.b_2)object);
                return;
            }
            case 2: {
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b_2.a_2)this.owner, (am)this.argument, (com.applovin.exoplayer2.a.b_2)object);
                return;
            }
            case 1: 
        }
        com.applovin.exoplayer2.a.a_2.g((com.applovin.exoplayer2.a.b_2.a_2)this.owner, (ak)this.argument, (com.applovin.exoplayer2.a.b_2)object);
    }

    @Override
    public Object execute() {
        // owner must be an Uploader and argument a DestinationImpl, and the store's lookup result
        // is returned unchanged.
        return ((Uploader)this.owner).store.lookup((DestinationImpl)((Destination)this.argument));
    }

    @Override
    public void subscribe(Source.Emitter emitter) {
        DocumentScanner scanner = (DocumentScanner)this.owner;
        // The query reads only three columns, keeps rows whose bucket_id equals the string in
        // argument, and orders them by date_added descending.
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_display_name", "mime_type"};
        // Images of one bucket (folder), newest first
        Cursor cursor = scanner.context.getContentResolver()
                .query(uri, projection, "bucket_id =?", new String[]{(String)this.argument}, "date_added DESC");
        ArrayList list = new ArrayList<>();
        // A null cursor still leads to an emit, carrying an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                String displayName = cursor.getString(cursor.getColumnIndex(projection[1]));
                String mimeType = cursor.getString(cursor.getColumnIndex(projection[2]));
                // Only path, mimeType and title are filled here. Size, date and uri are not set,
                // unlike the file-based builder.
                MediaItem item = new MediaItem();
                item.path = path;
                item.mimeType = mimeType;
                item.title = displayName;
                list.add(item);
            }
            // The cursor is closed once the loop has consumed every row.
            cursor.close();
        }
        emitter.emit(list);
    }

    @Override
    public void a(Object object, x50 x50Value) {
        zu.r((zu)this.owner, (i91)this.argument, (ua)object, x50Value);
    }
}
