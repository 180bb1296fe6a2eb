/*
 * Keeps one shared rotating search-hint display in companion-object state. attach must run first
 * to build the flipper and load its animations. updateHints, which uses a given list, and
 * refreshHints, which fetches the list from the server, then rebuild words and spms in step. They
 * choose a placeholder, a still word or rotation, and hand the words to the flipper before
 * bindContainer places it in the target container. currentWord and currentSpm read the same lists
 * by the flipper's displayed position.
 */
package com.bravinex.cyhshop.ui.goods.search.hints

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.net.`GoodsApi$Call`
import com.bravinex.cyhshop.ui.goods.bean.SearchHotWordsResp
import com.bravinex.cyhshop.ui.main.bean.HotWord
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2

class SearchHintsManager {

    /**
     * All state lives in the companion, so every caller shares one flipper and one pair of lists,
     * and calling attach again replaces the flipper for all of them.
     */
    companion object {

        /** 关键词列表（有效值时显示在 flipper） */
        var words = arrayListOf<String>()

        /** 当前 flipper 各子 View 对应的 spm */
        var spms = arrayListOf<String>()

        /** TextView 列表 */
        var textViews = arrayListOf<TextView>()

        /** 翻页控件 */
        var flipper: SearchViewFlipper? = null

        /** 是否正在显示兜底文案 */
        var showingDefault = false

        var hintIndex = 0

        /**
         * 获取当前正在展示的热词词文。
         * @return 若索引越界或 flipper 未初始化返回空字符串
         */
        val currentWord: String
            get() {
                return try {
                    // The flipper's displayed child position is used directly as a position in
                    // words, so the flipper's children and words must stay in the same order.
                    flipper!!.displayedChild.let { i ->
                        words[i]
                    }
                } catch (e: Exception) {
                    ""
                }
            }

        /**
         * 获取当前正在展示的热词 spm。
         * @return 若索引越界或 flipper 未初始化返回空字符串
         */
        val currentSpm: String
            get() {
                return try {
                    // spms is cleared and left empty whenever the placeholder is set in
                    // updateHints or a successful refresh, so index 0 is out of range then and the
                    // result is empty.
                    flipper!!.displayedChild.let { i ->
                        spms[i]
                    }
                } catch (e: Exception) {
                    ""
                }
            }

        /**
         * 初始化 flipper 并加载入场 / 退场动画。
         * 必须在首次调用 [updateHints] 或 [refreshHints] 前执行，否则渲染时 flipper 为空导致无显示。
         * @param context 用于加载动画资源的上下文
         */
        fun attach(context: Context) {
            // A new flipper is built on every call, and the previous one is no longer referenced
            // here but stays in whatever container held it.
            this.flipper = SearchViewFlipper(context)
            flipper?.flipInterval = 3000
            val `in` = AnimationUtils.loadAnimation(
                context,
                R.anim.anim_marquee_in
            )
            val out = AnimationUtils.loadAnimation(
                context,
                R.anim.anim_marquee_out
            )
            flipper?.inAnimation = `in`
            flipper?.outAnimation = out
        }

        /**
         * 将 flipper 挂载到指定 ViewGroup 中。
         * 若 flipper 已有父容器，先清空该父容器的所有子 View。
         */
        fun bindContainer(view: ViewGroup) {
            if (flipper != null) {
                // A View can have only one parent, so the current parent is emptied before
                // re-adding, and any other children of that parent are removed with it.
                if (flipper?.getParent() != null) {
                    (flipper?.getParent() as ViewGroup).removeAllViews()
                }
                view.addView(flipper)
            }
        }

        /** 占位文案，无热词时展示 */
        private const val defaultName = "搜索商品名称"

        /**
         * 用给定的热词列表刷新 flipper（不发起网络请求）。
         * 当 [hotWords] 为空时退化为占位文案；为 1 条停止轮播，2 条以上自动翻页。
         * @param view 最终承载 flipper 的父容器
         * @param hotWords 服务端返回的热词列表，可为 null
         */
        fun updateHints(view: ViewGroup, hotWords: List<HotWord>?) {
            // Both lists are cleared and filled together, so index i in words and index i in spms
            // always refer to the same hot word.
            words.clear()
            spms.clear()
            if (hotWords != null) {
                for (hot in hotWords) {
                    // Entries with a null or empty title are dropped together with their spm, and
                    // a missing spm becomes an empty string so the two lists stay aligned.
                    if (hot.title != null && hot.title!!.isNotEmpty()) {
                        words.add(hot.title!!)
                        spms.add(if (hot.spm == null) "" else hot.spm!!)
                    }
                }
            }
            flipper?.removeAllViews()
            // For example, titles "a", null and "" leave words as ["a"], so the else branch stops
            // rotation and shows one word, while a list with no usable titles shows the
            // placeholder.
            if (words.size == 0) {
                // showingDefault lets callers tell the placeholder apart from a real hot word,
                // since currentWord returns the placeholder text in this state.
                showingDefault = true
                words.add(defaultName)
                flipper?.stopFlipping()
                flipper?.setData(words)
            } else {
                showingDefault = false
                if (words.size == 1) {
                    flipper?.stopFlipping()
                } else {
                    flipper?.startFlipping()
                }
                flipper?.setData(words)
            }
            bindContainer(view)
        }

        /**
         * 向服务端请求最新热词并刷新 flipper，失败时降级为占位文案。
         * @param view 最终承载 flipper 的父容器
         */
        fun refreshHints(view: ViewGroup) {
            // The request completes later, and the callback holds view, so the flipper is attached
            // only when a result or failure arrives.
            `GoodsApi$Call`.fetchSearchHints(object : CaiNetCallback<CaiRespV2.BizData<SearchHotWordsResp>> {
                override fun onSuccess(data: CaiRespV2.BizData<SearchHotWordsResp>) {
                    words.clear()
                    spms.clear()
                    // A null data or list is treated as empty and ends in the placeholder.
                    val list = data.data?.list ?: emptyList()
                    for (hot in list) {
                        // An entry without a word is skipped together with its spm; unlike
                        // updateHints, an empty word is kept.
                        words.add(hot.words ?: continue)
                        spms.add(if (hot.spm == null) "" else hot.spm!!)
                    }
                    // From here the branching matches updateHints: the placeholder for zero words,
                    // no rotation for one word, and rotation for two or more.
                    flipper?.removeAllViews()
                    if (words.size == 0) {
                        showingDefault = true
                        words.add(defaultName)
                        flipper?.stopFlipping()
                        flipper?.setData(words)
                    } else {
                        showingDefault = false
                        if (words.size == 1) {
                            flipper?.stopFlipping()
                        } else {
                            flipper?.startFlipping()
                        }
                        flipper?.setData(words)
                    }
                    bindContainer(view)
                }

                override fun onFailure(e: CaiException) {
                    // On failure the previous words are discarded, and only the placeholder is
                    // shown, with rotation stopped.
                    showingDefault = true
                    words.clear()
                    flipper?.removeAllViews()
                    words.add(defaultName)
                    flipper?.stopFlipping()
                    flipper?.setData(words)
                    bindContainer(view)
                }
            })
        }
    }
}
