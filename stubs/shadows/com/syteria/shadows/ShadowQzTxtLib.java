// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of QzTxtLib
package com.syteria.shadows;

import com.syteria.kernel.emu.Handles;
import com.syteria.kernel.emu.Kernel;
import com.syteria.kernel.emu.StreamData;
import com.syteria.kernel.emu.TxtDocument;
import com.syteria.kernel.txtlib.QzTxtLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The TXT library natives: settings shared with the EPUB library, and opening TXT books from a
 * file or a stream (handle 0 when unreadable).
 */
@Implements(QzTxtLib.class)
public class ShadowQzTxtLib {

    @Implementation
    protected boolean initialize(String tpCacheHome) {
        return Kernel.initialize(tpCacheHome);
    }

    @Implementation
    protected boolean registerFont(String familiyName, String path) {
        return Kernel.registerFont(familiyName, path);
    }

    @Implementation
    protected boolean setDefaultFont(String familiyName, int size) {
        return Kernel.setDefaultFont(familiyName, size);
    }

    @Implementation
    protected long openDocument(String filePath, String ddFilePath, boolean needTextConversion, String fontMappingCfgPath) {
        try {
            return Handles.put(new TxtDocument(Files.readAllBytes(new File(filePath).toPath())));
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    @Implementation
    protected long openDocumentFromStream(long inputStreamHandle, String fontMappingCfgPath) {
        StreamData data = StreamData.of(inputStreamHandle);
        byte[] content = data == null ? null : data.content();
        return content == null ? 0 : Handles.put(new TxtDocument(content));
    }

    @Implementation
    protected boolean closeDocument(long bookHandle) {
        TxtDocument doc = Handles.get(bookHandle, TxtDocument.class);
        if (doc == null) {
            return false;
        }
        doc.close();
        Handles.remove(bookHandle);
        return true;
    }
}
