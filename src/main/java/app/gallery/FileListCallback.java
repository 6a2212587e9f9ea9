/*
 * A multi-role callback whose behaviour depends on which method the caller uses. As a Callback,
 * subscribe treats owner as a DocumentScanner and argument as a File array, builds one MediaItem
 * per file, sorts the list and emits it. As a listener, invoke chooses an ad or player library
 * routine by kind and passes it owner, argument and the received object. The casts fix the types
 * that owner and argument must have for each role, and a mismatch fails at the cast.
 */
package app.gallery;

import app.emission.Source;
import app.model.MediaItem;
import app.source.Callback;
import app.util.ResultSorter;
import utils.FileUtils;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.bl0;
import com.yandex.mobile.ads.impl.e91;
import com.yandex.mobile.ads.impl.ua;
import com.yandex.mobile.ads.impl.zu;

import java.io.File;
import java.util.ArrayList;

public final class FileListCallback implements Callback, p_2.a_2, bl0.a_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public FileListCallback(int n, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.argument = object2;
    }

    @Override
    public void subscribe(Source.Emitter emitter) {
        DocumentScanner scanner = (DocumentScanner)this.owner;
        ArrayList list = new ArrayList<>();
        File[] files = (File[])this.argument;
        // Walk the files backwards
        for (int i = files.length - 1; i >= 0; i--) {
            // Each item records both the absolute path and the bare name, and title repeats the
            // name.
            MediaItem item = new MediaItem();
            item.path = files[i].getAbsolutePath();
            item.size = files[i].length();
            item.name = files[i].getName();
            // Building the uri needs the scanner's context, so that field must be set before
            // subscribe runs.
            item.uri = FileUtils.getUri(scanner.context, files[i]);
            item.mimeType = FileUtils.getMimeType(files[i].getAbsolutePath());
            item.type = item.resolveType();
            item.date = files[i].lastModified();
            item.title = files[i].getName();
            list.add(item);
        }
        ResultSorter.sort(list);
        // The finished list is emitted as a single value rather than item by item.
        emitter.emit(list);
    }

    @Override
    public void invoke(Object object) {
        // Kind 2 and kind 3 return from their own cases. Kind 1 leaves the switch and reaches the
        // call after it. Any other value, for example 0, takes the default branch.
        switch (this.kind) {
            default: {
                zu.c0((ua.a_2)this.owner, (e91)this.argument, (ua)object);
                return;
            }
            case 3: {
                zu.s((ua.a_2)this.owner, (Exception)this.argument, (ua)object);
                return;
            }
            case 2: {
                com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2)this.owner, (e_2)this.argument, (com.applovin.exoplayer2.a.b_2)object);
                return;
            }
            case 1: 
        }
        com.applovin.exoplayer2.a.a_2.S((com.applovin.exoplayer2.a.b_2.a_2)this.owner, (com.applovin.exoplayer2.g.a_2)this.argument, (com.applovin.exoplayer2.a.b_2)object);
    }
}
