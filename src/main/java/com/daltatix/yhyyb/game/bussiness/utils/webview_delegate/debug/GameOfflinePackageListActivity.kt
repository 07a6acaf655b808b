/*
 * Lists each row of the game offline-package table with the files stored for it on disk, and
 * deletes a package on a confirmed long press. refresh reads the table and scans the folders on
 * IO, then gives the finished OfflinePackage list to the shared adapter on the main thread.
 * initData runs the first refresh, and initView binds the adapter and the long-press handler. A
 * confirmed delete runs on the same scope and then calls refresh again.
 */
package com.daltatix.yhyyb.game.bussiness.utils.webview_delegate.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.daltatix.yhyyb.game.bussiness.db.GameBusinessDatabase
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessListGameOfflinePackageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConfirmDialog
import unnamed.OfflinePackage
import unnamed.StringDecoder

class GameOfflinePackageListActivity :
    AbstractActivity<WanGameBusinessListGameOfflinePackageBinding>() {

    /**
     * Each launch below switches to Main and moves the database and disk work to IO with
     * withContext.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    private val adapter = OfflinePackageAdapter()

    fun refresh() {
        coroutineScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                // Each table row becomes one OfflinePackage. Its files are the direct children of
                // the internal files path, then a decoded folder, then gameId, then version.
                GameBusinessDatabase
                    .getInstance()
                    .gameOfflinePackageDao
                    .all
                    .map { e ->
                        OfflinePackage(
                            info = e,
                            FileUtils.listFilesInDir(
                                PathUtils.join(
                                    PathUtils.join(
                                        PathUtils.join(
                                            PathUtils.getInternalAppFilesPath(),
                                            StringDecoder.decode("SFxVUlxrV1VcVnJeUVFUXV5R")
                                        ),
                                        e.gameId
                                    ),
                                    e.version
                                )
                            ).map {
                                // The child count is the size of a recursive listing. For a plain
                                // file the listing is empty, so its count is 0.
                                OfflinePackage.OfflineFile(
                                    it.name,
                                    it.isDirectory,
                                    FileUtils.getLength(it),
                                    FileUtils.listFilesInDir(it, true).size
                                )
                            }
                        )
                    }
            }
            // The adapter gets a new ArrayList filled from the result, not the result list itself.
            adapter.setNewInstance(arrayListOf<OfflinePackage>().apply {
                addAll(list)
            })
        }
    }

    override fun initData() {
        refresh()
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Returns false when the position does not hold an OfflinePackage, so the press is left
        // unhandled. It returns true after showing the dialog.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = this.adapter.data[position] as? OfflinePackage ?: return@setOnItemLongClickListener false
            ConfirmDialog.Builder(this)
                .confirm(
                    StringDecoder.decode("y76n0JyO"),
                    StringDecoder.decode("y6mY0qiS1byR2rSV") + item.info.gameName + StringDecoder.decode("DRwX") +
                        item.info.gameId + StringDecoder.decode("y62b0qSE14ii1oCp2Iun")
                ) {
                    coroutineScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            // Deletes the row first and then the whole gameId folder. That removes
                            // every version directory of the game, not only item.info.version.
                            GameBusinessDatabase.getInstance().gameOfflinePackageDao.delete(item.info)
                            FileUtils.delete(
                                PathUtils.join(
                                    PathUtils.join(
                                        PathUtils.getInternalAppFilesPath(),
                                        StringDecoder.decode("SFxVUlxrV1VcVnJeUVFUXV5R")
                                    ),
                                    item.info.gameId
                                )
                            )
                        }
                        // Runs on Main after the IO block ends, so the list is rebuilt from the
                        // updated table and disk.
                        refresh()
                    }
                }
                .show()
            return@setOnItemLongClickListener true
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): WanGameBusinessListGameOfflinePackageBinding {
        return WanGameBusinessListGameOfflinePackageBinding.inflate(inflater, container, false)
    }

}
