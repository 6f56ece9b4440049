package unnamed

import android.text.SpannableStringBuilder
import android.util.Log
import com.garrilix.common.R
import com.garrilix.common.app.App
import java.util.HashMap

/**
 * 这是一个字符串混淆工具类
 */
object WordReplaceUtil {
    /**
     * Stays null until the background task in init has run; replaceWords reads it with !! and
     * throws if called before then.
     */
    var wordList:  Array<String>? = null
    var wordMap: HashMap<String,String>? = null

    /**
     * Joins the UTF-8 bytes of text as signed decimals with commas, e.g. "AB" gives "65,66"; this
     * is the format loadMapping parses back.
     */
    private fun encodeBytes(text: String): SpannableStringBuilder {
        val jineSsb =  SpannableStringBuilder()
        val bytes = text.toByteArray()
        for (i in bytes.indices){
            if(i == bytes.size -1){
                jineSsb.append(bytes[i].toString())
            }else{
                jineSsb.append(bytes[i].toString()).append(",")
            }
        }
        return jineSsb
    }

    /**
     * Each comma-separated piece must be a whole number in -128..127, or toByte throws; an empty
     * piece also throws. The encoded text itself becomes the key and its UTF-8 decoding the value.
     */
    fun loadMapping(content:String){
        val strArray = content.split(",")
        var aArray = ByteArray(strArray.size)
        for(i in strArray.indices){
            aArray[i] = strArray[i].toByte()
        }
        Log.e("StringUtil", "key:" + content)
        Log.e("StringUtil", "value:" + String(aArray))
        // If wordMap is still null, the parsed value is silently dropped.
        wordMap?.put(content, String(aArray))
    }

    @JvmStatic
    fun getMappedString(id: Int): String{
        // Gives "" when the resource text has no mapping or the map is not built yet.
        return wordMap?.get(App.mApp.getString(id)).orEmpty()
    }

    fun logTaskBytes(){
        Log.e("StringUtil", "jineSsb:" + encodeBytes("任务"))
    }

    fun init() {
        ThreadHelper.execute(object : Task() {
            override fun run() {
                wordList = arrayOf(
                    App.mApp.getString(R.string.tixian),
                    App.mApp.getString(R.string.hongbao),
                    App.mApp.getString(R.string.wangzuan),
                    App.mApp.getString(R.string.zuanqian),
                    App.mApp.getString(R.string.jinbi),
                    App.mApp.getString(R.string.xianjin),
                    App.mApp.getString(R.string.yuanbao),
                    App.mApp.getString(R.string.jiangli),
                    App.mApp.getString(R.string.chouma),
                    App.mApp.getString(R.string.yue),
                    App.mApp.getString(R.string.xiaoe),
                    App.mApp.getString(R.string.jinyuanbao),
                    App.mApp.getString(R.string.guanggao),
                    App.mApp.getString(R.string.qianbao),
                    App.mApp.getString(R.string.qian),
                    App.mApp.getString(R.string.daozhang),
                    App.mApp.getString(R.string.dakuan),
                    App.mApp.getString(R.string.shouyi),
                    App.mApp.getString(R.string.yuan),
                    App.mApp.getString(R.string.choujiang),
                    App.mApp.getString(R.string.zuan),
                    App.mApp.getString(R.string.lingqu),
                    App.mApp.getString(R.string.yingqu),
                    App.mApp.getString(R.string.jiang),
                    App.mApp.getString(R.string.zfb),
                    App.mApp.getString(R.string.de),
                    App.mApp.getString(R.string.jine),
                    App.mApp.getString(R.string.e),
                    App.mApp.getString(R.string.facai),
                    App.mApp.getString(R.string.tikuan),
                    App.mApp.getString(R.string.youxi),
                    App.mApp.getString(R.string.renwu),
                    App.mApp.getString(R.string.fafang)
                )
                // Must be created before the loop, because loadMapping writes through wordMap? and
                // would otherwise store nothing.
                wordMap = HashMap<String,String>()
                for (word in wordList!!) {
                    Log.e("ralrolio", "word:$word")
                    // Only comma-containing entries get a mapping; the others map to nothing, so
                    // replaceWords deletes them.
                    if(word.contains(",")){
                        loadMapping(word)
                    }
                }
            }
        })
    }

    fun getReplacement(key: String) =  wordMap?.get(key) ?: ""

    @JvmStatic
    fun replaceWords(content : String): String {
        var newContent = content
        var matchedWords = ArrayList<String>()

        // Matches are found in the original content but applied in wordList order to newContent,
        // so an earlier replacement can change what a later word replaces.
        for (word in wordList!!){
            if(content.contains(word)){
                matchedWords.add(word)
            }
        }

        // With no match the same string instance is returned.
        if(matchedWords.size == 0){
            return content
        }

        for (word in matchedWords){
            Log.e("ralrolio", "应该替换了${word}：${getReplacement(word)}")
            newContent = newContent.replace(word, getReplacement(word))
        }
        Log.e("ralrolio", "替换结果：${newContent}")
        return newContent
    }
}
