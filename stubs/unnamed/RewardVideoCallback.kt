package unnamed

/**
 * Stand-in for the ad wrapper's rewarded-video callback: when a video has earned its reward, hands
 * the reward to the RewardVideoPresenter it was made for.
 */
class RewardVideoCallback(private val presenter: RewardVideoPresenter) {
    fun onRewardVerify() {
        presenter.sendRewardCallback(presenter.callbackType, presenter.position, presenter.getTaskId(), null)
    }
}
