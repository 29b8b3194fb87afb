// Stand-in for the maker's feedback server (not reachable here): each submission is kept in memory, in the order
// it came. No answer is made up.
package unnamed

object FeedbackService {

    data class Feedback(val content: String, val wechat: String)

    val submissions = mutableListOf<Feedback>()

    fun submit(content: String, wechat: String): Feedback =
        Feedback(content, wechat).also { submissions.add(it) }
}
