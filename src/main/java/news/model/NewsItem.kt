/*
 * Describes a news entry with a nullable title, media, image strings, times and dislike reasons,
 * plus integer type constants. It extends MultiItemEntity so a multi-layout adapter can tell
 * entries apart.
 */
package news.model

import com.chad.library.adapter.base.entity.MultiItemEntity

interface NewsItem : MultiItemEntity,
                     com.tallalix.sh_news.NewsItem {

  val title: String?

  val media: String?

  val images: List<String?>?

  val time: Long?

  val videoTime: Long?

  val dislikeReasons: List<String?>?

  companion object {

    const val TYPE_SMALL_IMAGE: Int = 0x00000004

    const val TYPE_LARGE_IMAGE: Int = 0x00000008

    const val TYPE_THREE_IMAGES: Int = 0x0000000c

    const val TYPE_VIDEO: Int = 0x00000002

    const val TYPE_AD: Int = 0x00000015
  }
}
