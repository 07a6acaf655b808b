/*
 * Lists every offline package recorded in the database together with the files found in its folder
 * under the app's internal files directory, and lets a long press delete a package. refresh reads
 * the DAO and walks the disk on IO, builds one GameOfflinePackage per stored entity, then hands
 * the result to OfflinePackageAdapter on Main. initData triggers the first load, and initView
 * wires the RecyclerView and the long-press handler. After a confirmed delete, the handler removes
 * the database row and the game's directory, then calls refresh again so the list matches the
 * disk.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessListGameOfflinePackageBinding
import com.daltatix.yhyyb.game.bussiness.db.GameBusinessDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GameOfflinePackage
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder

class GameOfflinePackageListActivity : AbstractActivity<WanGameBusinessListGameOfflinePackageBinding>() {
    /**
     * Each launch below names Dispatchers.Main itself, so Default here only sets the scope's base
     * context.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val adapter = OfflinePackageAdapter()

    fun refresh() {
        coroutineScope.launch(Dispatchers.Main) {
            // The database query and the directory walk run off the main thread, and the result
            // returns to Main before the adapter is touched.
            val list = withContext(Dispatchers.IO) {
                val db = GameBusinessDatabase.instance
                // Entities keep the order all() returns, and an empty table gives an empty list.
                db.getGameOfflinePackageDao().all().map { packageEntity ->
                    val dir = PathUtils.join(
                        PathUtils.join(
                        PathUtils.join(PathUtils.getInternalAppFilesPath(), StringDecoder.decode("SFxVUlxsX1VbV3JeUVFUWlZR")),
                        packageEntity.gameId
                        ),
                        packageEntity.folder
                    )
                    // Only the folder's direct entries are listed; if the folder is missing the
                    // listing is empty and the package shows no files. childCount counts
                    // everything under an entry recursively, which is 0 for a plain file.
                    val files = FileUtils.listFilesInDir(dir).map { file ->
                        GameOfflinePackage.GameOfflineFile(
                            name = file.name,
                            isDirectory = file.isDirectory,
                            length = FileUtils.getLength(file),
                            childCount = FileUtils.listFilesInDir(file, true).size
                        )
                    }
                    GameOfflinePackage(packageEntity, files)
                }
            }
            // setNewInstance takes a MutableList and adopts it as the adapter's data, so the
            // read-only mapped list is copied first.
            val tmp = ArrayList<GameOfflinePackage>()
            tmp.addAll(list)
            adapter.setNewInstance(tmp)
        }
    }

    override fun initData() {
        refresh()
    }

    override fun initView() {
        binding.rvList.layoutManager=LinearLayoutManager(this)
        binding.rvList.adapter=adapter
        // Returns false, leaving the press unconsumed, when the row is not a GameOfflinePackage;
        // otherwise it returns true even if the user later cancels.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.data[position] as? GameOfflinePackage ?: return@setOnItemLongClickListener false
            // The dialog message embeds the entity's gameName and gameId between decoded text
            // pieces.
            XPopup.Builder(this)
                .asConfirm(StringDecoder.decode("y76n0JyJ"), StringDecoder.decode("y6mY0qiV3byW27SV") + item.entity.gameName+ StringDecoder.decode("DRwX")+item.entity.gameId+ StringDecoder.decode("y62b0qSD34il14Cp2Iun"), {
                    coroutineScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            val db = GameBusinessDatabase.instance
                            // The row is deleted before the files, so a failed file delete still
                            // leaves the row gone.
                            db.getGameOfflinePackageDao().delete(item.entity)
                            // The path stops at gameId, one level above the package's folder, so
                            // every folder under that gameId is removed.
                            FileUtils.delete(
                            PathUtils.join(
                                PathUtils.join(PathUtils.getInternalAppFilesPath(), StringDecoder.decode("SFxVUlxsX1VbV3JeUVFUWlZR")),
                                item.entity.gameId
                            ))
                        }
                        // Called only after the IO block finishes, so the reload sees the
                        // deletion; refresh starts its own coroutine.
                        refresh()
                    }

                }).show()
            true
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WanGameBusinessListGameOfflinePackageBinding {
        return WanGameBusinessListGameOfflinePackageBinding.inflate(inflater,container,false)
    }
}
