package unnamed

import kotlinx.serialization.Serializable

/**
 * 详细商品数据类
 *
 * @property beginTimeStr 开始时间字符串
 * @property minute 分钟数
 * @property bannerPictureId 横幅图片ID
 * @property bannerPictureName 横幅图片名称
 * @property bannerUrl 横幅图片URL
 * @property classifyList 分类列表
 * @property iconPictureId 图标图片ID
 * @property iconPictureName 图标图片名称
 * @property iconUrl 图标图片URL
 * @property posterPictureId 海报图片ID
 * @property posterPictureName 海报图片名称
 * @property posterUrl 海报图片URL
 * @property backgroundPictureId 背景图片ID
 * @property backgroundPictureName 背景图片名称
 * @property backgroundUrl 背景图片URL
 * @property rotatingColor 轮播颜色
 * @property id 唯一标识符
 * @property income 收益金额
 * @property incomeStr 收益字符串
 * @property leftDays 剩余天数
 * @property packageName 包名
 * @property periodId 期数ID
 * @property periodNum 期数
 * @property prdId 产品ID
 * @property productName 产品名称
 * @property simpleDesc 简单描述
 * @property star 评分
 * @property starScore 评分分数
 * @property rotatingUrl 轮播图片URL
 * @property rotatingPictureId 轮播图片ID
 * @property rotatingPictureName 轮播图片名称
 */
@Serializable
data class ProductInfo(
    val beginTimeStr: String = "",
    val minute: Int = -1,
    val bannerPictureId: Long = -1,
    val bannerPictureName: String = StringDecoder.decode("xIqv35aX"),
    val bannerUrl: String = "",
    val classifyList: List<ClassifyItem> = emptyList(),
    val iconPictureId: Long = -1,
    val iconPictureName: String = StringDecoder.decode("xIqv35aX"),
    val iconUrl: String = "",
    val posterPictureId: Long = -1,
    val posterPictureName: String = StringDecoder.decode("xIqv35aX"),
    val posterUrl: String = "",
    val backgroundPictureId: Long = -1,
    val backgroundPictureName: String = StringDecoder.decode("xIqv35aX"),
    val backgroundUrl: String = "",
    val rotatingColor: String = StringDecoder.decode("DldRUV5VXg=="),
    val id: Long = -1,
    val income: Float = 0F,
    val incomeStr: String = "",
    val leftDays: Int = 0,
    val packageName: String = "",
    val periodId: Long = -1,
    val periodNum: Int = 0,
    val prdId: String = "",
    val productName: String = "",
    val simpleDesc: String = "",
    val star: Double = 0.0,
    val starScore: String = "",
    val rotatingUrl: String = "",
    val rotatingPictureId: Int = -1,
    val rotatingPictureName: String = StringDecoder.decode("xIqv35aX"),
) {

    /**
     * 分类项
     *
     * @property classifyId 分类ID
     * @property classifyName 分类名称
     * @property classifyType 分类类型
     */
    @Serializable
    data class ClassifyItem(
        val classifyId: Long = -1,
        val classifyName: String = "",
        val classifyType: Int = 0,
    )
}
