package app.bridge3;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 指定の末尾を持つファイル名を抽出するためのフィルタ
 */
public class FileSuffixFilter implements FilenameFilter {
    
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(StringDecoder.decodeXor("")) || name.endsWith(StringDecoder.decodeXor(""));
    }
}
