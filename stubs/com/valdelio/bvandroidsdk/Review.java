// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.Review (no registry serves that SDK): one review of a product.
package com.valdelio.bvandroidsdk;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public final class Review {
    @SerializedName("Id")
    private String id;
    @SerializedName("Rating")
    private Integer rating;
    @SerializedName("RatingRange")
    private Integer ratingRange;
    @SerializedName("Title")
    private String title;
    @SerializedName("ReviewText")
    private String reviewText;
    @SerializedName("Pros")
    private String pros;
    @SerializedName("Cons")
    private String cons;
    @SerializedName("UserNickname")
    private String userNickname;
    @SerializedName("UserLocation")
    private String userLocation;
    @SerializedName("IsRecommended")
    private Boolean isRecommended;
    @SerializedName("IsSyndicated")
    private Boolean isSyndicated;
    @SerializedName("IsRatingsOnly")
    private Boolean isRatingsOnly;
    @SerializedName("TotalCommentCount")
    private Integer totalCommentCount;
    @SerializedName("TotalPositiveFeedbackCount")
    private Integer totalPositiveFeedbackCount;
    @SerializedName("TotalFeedbackCount")
    private Integer totalFeedbackCount;
    @SerializedName("SubmissionTime")
    private Date submissionTime;
    @SerializedName("Photos")
    private List<Photo> photos;

    public String getId() { return id; }
    public Integer getRating() { return rating; }
    public Integer getRatingRange() { return ratingRange; }
    public String getTitle() { return title; }
    public String getReviewText() { return reviewText; }
    public String getPros() { return pros; }
    public String getCons() { return cons; }
    public String getUserNickname() { return userNickname; }
    public String getUserLocation() { return userLocation; }
    public Boolean getRecommended() { return isRecommended; }
    public Boolean getSyndicated() { return isSyndicated; }
    public Boolean getRatingsOnly() { return isRatingsOnly; }
    public Integer getTotalCommentCount() { return totalCommentCount; }
    public Integer getTotalPositiveFeedbackCount() { return totalPositiveFeedbackCount; }
    public Integer getTotalFeedbackCount() { return totalFeedbackCount; }
    public Date getSubmissionTime() { return submissionTime; }
    public List<Photo> getPhotos() { return photos; }
}
