/*
 * A static holder with no instances. getStore returns the MMKV store of the given id.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/** 按 id 取 MMKV 存储实例。 */
public class MmkvStore {

    private MmkvStore() {
    }

    public static MMKV getStore(String id) {
        return MMKV.mmkvWithID(id);
    }
}
