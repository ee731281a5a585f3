/*
 * Bundles the home-screen data into eight sub-models: recent points, calories, workout count and
 * heart rate, last and next workout, a referral and a leaderboard position. Each is stored by
 * reference and is null until its setter runs, so callers must check for null before reading
 * nested values. As the class implements Serializable, serializing an instance fails with
 * NotSerializableException if any non-null field holds a type that is not serializable.
 */
package com.zalbemex.burn.models;

import java.io.Serializable;

public class HomeScreenModel extends Model implements Serializable{

    private RecentPointsModel recentpoints;
	private RecentCaloriesModel recentcalories;
	private RecentWorkoutCountModel recentworkoutcount;
	private LastWorkoutModel lastworkout;
	private RecentHeartRateModel recentheartrate;
	private ReferModel refer;
	private NextWorkoutModel nextworkout;
	/**
	 * The field is named for a position, but its type is LeaderBoardModel.
	 */
	private LeaderBoardModel leaderboardposition;

	public RecentPointsModel getRecentpoints() {
		return recentpoints;
	}

	public RecentCaloriesModel getRecentcalories() {
		return recentcalories;
	}

	public RecentWorkoutCountModel getRecentworkoutcount() {
		return recentworkoutcount;
	}

	public LastWorkoutModel getLastworkout() {
		return lastworkout;
	}

	public RecentHeartRateModel getRecentheartrate() {
		return recentheartrate;
	}

	public ReferModel getRefer() {
		return refer;
	}

	public NextWorkoutModel getNextworkout() {
		return nextworkout;
	}

	public LeaderBoardModel getLeaderboardposition() {
		return leaderboardposition;
	}

	/**
	 * Setters keep the given object itself, so later changes to it show through the getters.
	 */
	public void setRecentpoints(RecentPointsModel recentpoints) {
		this.recentpoints = recentpoints;
	}

	public void setRecentcalories(RecentCaloriesModel recentcalories) {
		this.recentcalories = recentcalories;
	}

	public void setRecentworkoutcount(RecentWorkoutCountModel recentworkoutcount) {
		this.recentworkoutcount = recentworkoutcount;
	}

	public void setLastworkout(LastWorkoutModel lastworkout) {
		this.lastworkout = lastworkout;
	}

	public void setRecentheartrate(RecentHeartRateModel recentheartrate) {
		this.recentheartrate = recentheartrate;
	}

	public void setRefer(ReferModel refer) {
		this.refer = refer;
	}

	public void setNextworkout(NextWorkoutModel nextworkout) {
		this.nextworkout = nextworkout;
	}

	public void setLeaderboardposition(LeaderBoardModel leaderboardposition) {
		this.leaderboardposition = leaderboardposition;
	}




}
