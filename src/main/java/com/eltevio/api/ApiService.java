/*
 * Declares the client's HTTP calls to the backend as Retrofit annotations, so callers get an
 * implementation from a Retrofit instance instead of building requests by hand. Almost every
 * method posts a form to a relative path that carries an action query. The form keys come from the
 * @Field annotations, and the body is parsed into the declared response type by the converter that
 * Retrofit instance is given. Three methods take their target from a @Url argument, one posts to a
 * fixed absolute address, and two send a single multipart part instead of a form. The interface
 * itself holds no state, so calls can be made in any order.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit interface for the server's form-encoded POST endpoints; each method returns an rx Observable
 * that performs the request when subscribed. Relative paths resolve against the base URL given
 * when the Retrofit instance is built, so every "shuyangcom?action=..." route depends on that
 * base.
 */
public interface ApiService {


    @Streaming
    @POST
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Sends only the uid field and parses the reply as CreditScoreApi. getUserCredit further down
     * also takes uid alone but posts to a different action and returns CreditScoreInfoApi.
     */
    @POST("shuyangcom?action=sns/get_user_mission")
    @FormUrlEncoded
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);





    /**
     * Takes its address from the url argument, so the same TipsApi shape can be fetched from
     * whatever endpoint the caller picks. Only the ver field goes into the form body.
     */
    @POST
    @FormUrlEncoded
    Observable<TipsApi> getTipsByUrl(@Url String url, @Field("ver") String ver);

    /**
     * Posts the udid together with safe_md5. Nothing here computes that second value, so the
     * caller must supply it already in the form the server expects.
     */
    @POST("shuyangcom?action=comm/get_udid_session")
    @FormUrlEncoded
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safe_md5);

    /**
     * A generic form post to a caller-chosen URL with a single data field. The reply is always
     * parsed as WithdrawSMSCodeApi, so this fits only endpoints whose replies share that shape.
     */
    @POST
    @FormUrlEncoded
    Observable<WithdrawSMSCodeApi> postDataToUrl(@Url String url, @Field("data") String data);


    /**
     * All five values go out as strings, including is_self, so the caller chooses their exact
     * text. Retrofit leaves out any field whose argument is null rather than sending an empty key.
     */
    @POST("shuyangcom?action=c/reback_user_pwd")
    @FormUrlEncoded
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * check is an int and is written as decimal text, so passing 1 puts check=1 into the body.
     */
    @POST("shuyangcom?action=sns/rsp_mkf_req")
    @FormUrlEncoded
    Observable<AddFriendApi> respondMakeFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * begin and plen are ints sent under exactly those keys. Other listings here use index/size or
     * begin/len instead, so each call must keep the key names its own action reads.
     */
    @POST("shuyangcom?action=c/nearby_users")
    @FormUrlEncoded
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * Returns LoginAutoApi, the same type as the login and auto-register calls, so one parsed
     * shape serves both. all_info is a string passed through unchanged.
     */
    @POST("shuyangcom?action=c/get_user_info")
    @FormUrlEncoded
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String phone_uid, @Field("all_info") String all_info);

    /**
     * Both values are plain strings and nothing here checks that img_id exists, so the returned
     * ResultApi is the only report of success or failure.
     */
    @POST("shuyangcom?action=sns/save_tx_imgid")
    @FormUrlEncoded
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * Eleven form fields describe the device, and ibg_ver is the only int among them. Keys are
     * sent exactly as written, so changing the spelling of moudle would send a different key. A
     * null argument is dropped from the body.
     */
    @POST("shuyangcom?action=comm/get_udid_info")
    @FormUrlEncoded
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibg_kind, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serial_num, @Field("android_id") String android_id, @Field("mac") String mac, @Field("ibg_ver") int ibg_ver, @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdk_ver, @Field("moudle") String moudle);

    /**
     * Sends every card field on each save, and a null argument drops that key. queryCard further
     * down posts to the circle/query_card action with uid alone and returns CardApi.
     */
    @POST("shuyangcom?action=circle/save_card")
    @FormUrlEncoded
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String home_addr, @Field("desc") String desc);


    /**
     * Names the account with the key user, while modifyUserPassword and modifyUserInfo use
     * phone_uid, so the two groups take different identifiers.
     */
    @POST("shuyangcom?action=c/verification_pwd")
    @FormUrlEncoded
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

    /**
     * Sends the current and the new value together in one form and gets back a plain ResultApi.
     */
    @POST("shuyangcom?action=c/mod_user_pwd")
    @FormUrlEncoded
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String phone_uid);

    /**
     * Five string fields. From Retrofit's side each one is optional, because a null argument
     * simply leaves that key out of the body.
     */
    @POST("shuyangcom?action=c/mod_user_info")
    @FormUrlEncoded
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phone_uid, @Field("code") String code, @Field("app_kind") String app_kind);

    @POST("shuyangcom?action=sys_info/user_sys_info_list")
    @FormUrlEncoded
    Observable<SystemInfoApi> getSystemInfoList(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Unlike most post listings, need_img, need_imgs and need_whs are booleans here, sent as the
     * text true or false. Paging uses index/size rather than begin/plen.
     */
    @POST("shuyangcom?action=lbbs/get_new_hots2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getNewHotPosts(@Field("ibg_kind") String ibg_kind, @Field("need_img") boolean need_img, @Field("need_imgs") boolean need_imgs, @Field("need_whs") boolean need_whs, @Field("index") int index, @Field("size") int size);

    /**
     * op and act_kind are ints here, while getBbsActs sends act_kind as a String. Both end up as
     * text, so 2 here and "2" there produce the same form value.
     */
    @POST("shuyangcom?action=lbbs/bbs_act_del")
    @FormUrlEncoded
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    @POST("shuyangcom?action=comm/comm_up_img&app_kind=ibuger_shuyangcom")
    @Multipart
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part photo);

    /**
     * Same single-part pattern as uploadCommImg but with no fixed app_kind in the path. The
     * parameter name photo has no effect on the request.
     */
    @POST("shuyangcom?action=comm/up_audio")
    @Multipart
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part photo);

    /**
     * need_imgs is a String here, so the caller decides its exact text, whereas getNewHotPosts
     * sends a boolean. Location goes out as three separate strings.
     */
    @POST("shuyangcom?action=lbbs/user_posts")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs);

    @POST("shuyangcom?action=lbbs/bbs_acts")
    @FormUrlEncoded
    Observable<ActsApi> getBbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String act_kind, @Field("index") int index, @Field("size") int size);

    /**
     * Sends a single key string plus uid and app_kind. Nothing here builds key, so its content is
     * entirely up to the caller.
     */
    @POST("shuyangcom?action=c/user_phone_mod")
    @FormUrlEncoded
    Observable<ResultApi> modifyUserPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * Shares the sms/send_c_sms action with sendSmsCodeFrom. This call sends four fields and reads
     * ResultApi, while the other adds from and reads WithdrawSMSCodeApi.
     */
    @POST("shuyangcom?action=sms/send_c_sms")
    @FormUrlEncoded
    Observable<ResultApi> sendSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);


    /**
     * This call and the next two send the same four keys, title or key, app_kind, begin and plen.
     * They differ only in action and result type.
     */
    @POST("shuyangcom?action=lbbs/post_search2")
    @FormUrlEncoded
    Observable<PostsSearchListApi> searchPosts2(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=lbbs/kind_search")
    @FormUrlEncoded
    Observable<KindsSearchListApi> searchBbsKinds(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=lbbs/bbs_kinds_query2")
    @FormUrlEncoded
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This call and the next three take identical arguments and differ only in action. Moving
     * between their listings means calling a different method, not passing different arguments.
     */
    @POST("shuyangcom?action=lbbs/new_bbs_posts2_img")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getNewBbsPosts2Img(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @POST("shuyangcom?action=lbbs/hot_bbs_posts2_img")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getHotBbsPosts2Img(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @POST("shuyangcom?action=lbbs/hot_bbs_posts2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @POST("shuyangcom?action=lbbs/hot_and_good_bbs_posts")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * day is an int and flag a String. need_flag is a boolean while need_imgs and need_whs stay
     * strings, so a body can mix need_flag=true with need_imgs=1.
     */
    @POST("shuyangcom?action=lbbs/hot_posts2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getHotPosts2(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);


    /**
     * Returns SectionNewsApi, the same type as getUserPinDaoList2 and getInterestKind, so all
     * three share one parsed shape.
     */
    @POST("shuyangcom?action=lbbs/follow_kind_list")
    @FormUrlEncoded
    Observable<SectionNewsApi> getFollowKindList(@Field("uid") String uid);

    /**
     * Two methods post to lbbs/new_class_api. This one parses ChannelClassListApi and
     * getNewClassList parses PinDaoListApi, so each must pass an op whose reply matches its own
     * type.
     */
    @POST("shuyangcom?action=lbbs/new_class_api")
    @FormUrlEncoded
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * Adds class_id and paging to the same action. The reply is always read as PinDaoListApi,
     * whatever op is passed.
     */
    @POST("shuyangcom?action=lbbs/new_class_api")
    @FormUrlEncoded
    Observable<PinDaoListApi> getNewClassList(@Field("op") String op, @Field("class_id") String class_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * tag is an int written as decimal text. Unlike the calls around it, this one sends no
     * need_imgs or need_whs keys.
     */
    @POST("shuyangcom?action=lbbs/bbs_tag_post2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getBbsTagPosts(@Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_flag") boolean need_flag);

    /**
     * Pages with index/size like getNewHotPosts, but need_imgs and need_whs are strings here
     * rather than booleans.
     */
    @POST("shuyangcom?action=lbbs/get_acts")
    @FormUrlEncoded
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibg_kind, @Field("index") int index, @Field("size") int size, @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs);

    /**
     * Returns AuthInfoApi like getBbsAuthNoticePosts, but only this call sends uid.
     */
    @POST("shuyangcom?action=lbbs/bbs_auth_posts")
    @FormUrlEncoded
    Observable<AuthInfoApi> getBbsAuthPosts(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Same six parameters as getNewBbsPosts2Img; only the action differs, here and in the call
     * below.
     */
    @POST("shuyangcom?action=lbbs/new_bbs_posts")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @POST("shuyangcom?action=lbbs/new_bbs_posts2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @POST("shuyangcom?action=lbbs/new_posts_action2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * The widest listing call, with eleven fields. addr comes last here, although in other calls
     * it follows the gps pair, so check argument order when passing by position.
     */
    @POST("shuyangcom?action=lbbs/new_posts_imgs")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getNewPostsImgs(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs, @Field("addr") String addr);

    @POST("shuyangcom?action=lbbs/around_bbs_post")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getAroundBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * content is URL-encoded by Retrofit, so spaces and non-ASCII text need no escaping by the
     * caller. Location goes out as three strings.
     */
    @POST("shuyangcom?action=lbbs/new_reply_plus")
    @FormUrlEncoded
    Observable<ResultApi> addReplyPlus(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Sends both uid and to_uid with begin/plen and parses ChatRecord. getUserMessages below takes
     * only uid and returns ChatMsgApi.
     */
    @POST("shuyangcom?action=sns/get_msgs")
    @FormUrlEncoded
    Observable<ChatRecord> getMessages(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * xlen is a long sent as decimal text, so 3000 becomes "3000". xid and xkind are strings, and
     * a null for either is dropped from the body rather than sent empty.
     */
    @POST("shuyangcom?action=sns/send_msg")
    @FormUrlEncoded
    Observable<ChatMsg> sendMessage(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    @POST("shuyangcom?action=im_push/post_im_push")
    @FormUrlEncoded
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * Sends the caller's uid, the viewed to_uid and three location strings, and returns
     * PersonalMainApi.
     */
    @POST("shuyangcom?action=sns/get_user_info_xq")
    @FormUrlEncoded
    Observable<PersonalMainApi> getUserInfoDetail(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);


    /**
     * flag is an int written as decimal text. The reply is parsed as MakeFriendsApi, not the plain
     * ResultApi that deleteFriend returns.
     */
    @POST("shuyangcom?action=sns/make_friend_req")
    @FormUrlEncoded
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("flag") int flag);

    @POST("shuyangcom?action=sns/del_friend")
    @FormUrlEncoded
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * The three friend lists from here share AddressBookApi and page with begin/len. In
     * getNetFriends the Java names index and size still go out as begin and len, because only the
     * annotation decides the key.
     */
    @POST("shuyangcom?action=sns/good_friends")
    @FormUrlEncoded
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    @POST("shuyangcom?action=sns/net_friends")
    @FormUrlEncoded
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int index, @Field("len") int size);

    @POST("shuyangcom?action=sns/unkown_friends")
    @FormUrlEncoded
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int size);

    /**
     * Pages with begin/len like the friend lists, but parses FriendRequestList.
     */
    @POST("shuyangcom?action=sns/get_mkf_reqs")
    @FormUrlEncoded
    Observable<FriendRequestList> getMakeFriendRequests(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * Pages with begin/plen, not begin/len as the friend calls above do.
     */
    @POST("shuyangcom?action=sns/user_msgs")
    @FormUrlEncoded
    Observable<ChatMsgApi> getUserMessages(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This call and searchUsers post to the same sns/search_users action. searchUsers adds
     * app_kind and parses SearchFriendApi, this one parses SectionMemsApi, so the choice depends
     * on which type the caller renders.
     */
    @POST("shuyangcom?action=sns/search_users")
    @FormUrlEncoded
    Observable<SectionMemsApi> searchUsersSection(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    @POST("shuyangcom?action=sns/search_users")
    @FormUrlEncoded
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    /**
     * Visitor and member lists here and further down all return SectionMemsApi. They are keyed by
     * to_uid, id or post_id depending on the action.
     */
    @POST("shuyangcom?action=sns/get_visitors")
    @FormUrlEncoded
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=app/app_search")
    @FormUrlEncoded
    Observable<SearchApi> searchApp(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    @POST("shuyangcom?action=app/app_info")
    @FormUrlEncoded
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /**
     * Uses the key s_ibg_kind, as getRecommendPinDao does, rather than ibg_kind or app_kind.
     */
    @POST("shuyangcom?action=app/app_main_img_post")
    @FormUrlEncoded
    Observable<HomeImgsApi> getAppMainImages(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * str is one string, so any structure inside it must be encoded by the caller.
     */
    @POST("shuyangcom?action=app/update_app_count")
    @FormUrlEncoded
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    @POST("shuyangcom?action=app/app_link_list")
    @FormUrlEncoded
    Observable<DiscoverApi> getAppLinkList(@Field("app_kind") String app_kind);

    @POST("shuyangcom?action=app/get_im_host")
    @FormUrlEncoded
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid") String uid);

    /**
     * is_app is a String, so its exact text is the caller's choice.
     */
    @POST("shuyangcom?action=app/get_app_settings")
    @FormUrlEncoded
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String app_kind, @Field("is_app") String is_app, @Field("imei") String imei);

    /**
     * setAppManager further down sends the same three fields and differs only in action.
     */
    @POST("shuyangcom?action=app/app_del_manager")
    @FormUrlEncoded
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    @POST("shuyangcom?action=app/app_shequn_search")
    @FormUrlEncoded
    Observable<MemberSearch> searchAppShequn(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=app/app_set_manager")
    @FormUrlEncoded
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    @POST("shuyangcom?action=app/app_shequn_list")
    @FormUrlEncoded
    Observable<MemberTab> getAppShequnList(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * disable_time is a long sent as decimal text. cancelAppShutUp below sends the same first
     * three keys without user_name, disable_time or msg.
     */
    @POST("shuyangcom?action=app/app_user_shutup")
    @FormUrlEncoded
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    @POST("shuyangcom?action=app/app_shutup_cancel")
    @FormUrlEncoded
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid);


    /**
     * Sends everything in the single key field, as registAutoNew and sendSmsCodeV2 do. Nothing
     * here assembles key, so its encoding belongs to the caller.
     */
    @POST("shuyangcom?action=c/login_app_comm2")
    @FormUrlEncoded
    Observable<LoginAutoApi> loginAppComm(@Field("key") String key);

    /**
     * Sends user and pwd as plain form fields together with app_kind, imei and mac, and parses
     * LoginAutoApi like loginAppComm.
     */
    @POST("shuyangcom?action=c/login_website")
    @FormUrlEncoded
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * list is one string, so the caller must serialize the entries into a single value before
     * calling.
     */
    @POST("shuyangcom?action=c/telephony_import")
    @FormUrlEncoded
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    @POST("shuyangcom?action=c/regist_auto_new")
    @FormUrlEncoded
    Observable<LoginAutoApi> registAutoNew(@Field("key") String key);


    /**
     * The six feed calls from here share uid, begin and plen and all return TrendsInfo. Only the
     * action differs.
     */
    @POST("shuyangcom?action=c/user_feeds_sec")
    @FormUrlEncoded
    Observable<TrendsInfo> getUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=c/user_feeds_me")
    @FormUrlEncoded
    Observable<TrendsInfo> getUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=c/user_praise_aware")
    @FormUrlEncoded
    Observable<TrendsInfo> getUserPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=c/user_feeds_src")
    @FormUrlEncoded
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=c/user_reply_aware")
    @FormUrlEncoded
    Observable<TrendsInfo> getUserReplyAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=c/user_friend_feeds_sec")
    @FormUrlEncoded
    Observable<TrendsInfo> getUserFriendFeeds(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Takes uid alone and parses PmApi.
     */
    @POST("shuyangcom?action=c/user_pm")
    @FormUrlEncoded
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * Sends id and app_kind but no uid, unlike getBbsAuthPosts.
     */
    @POST("shuyangcom?action=lbbs/bbs_auth_notice_post")
    @FormUrlEncoded
    Observable<AuthInfoApi> getBbsAuthNoticePosts(@Field("id") String id, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=c/is_registed")
    @FormUrlEncoded
    Observable<ResultApi> isRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * Replaces the four-field form of sendSmsCode with one key string.
     */
    @POST("shuyangcom?action=sms/send_c_sms2")
    @FormUrlEncoded
    Observable<ResultApi> sendSmsCodeV2(@Field("key") String key);

    /**
     * The Java names key, ibgKind and app_secret_key differ from the form keys phone, ibg_kind and
     * s_secret_key. Only the annotation values reach the server.
     */
    @POST("shuyangcom?action=sms/send_c_sms")
    @FormUrlEncoded
    Observable<WithdrawSMSCodeApi> sendSmsCodeFrom(@Field("phone") String key, @Field("ibg_kind") String ibgKind, @Field("type") String type, @Field("s_secret_key") String app_secret_key, @Field("from") String from);


    @POST("http://cf.platform.example/currency/currency_info")
    @FormUrlEncoded
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

    @POST("shuyangcom?action=circle/query_card")
    @FormUrlEncoded
    Observable<CardApi> queryCard(@Field("uid") String uid);


    @POST("shuyangcom?action=c/app_user_manage")
    @FormUrlEncoded
    Observable<ManageApi> getUserManage(@Field("app_kind") String app_kind);

    /**
     * deletePinDaoManager below sends the same three fields and differs only in action.
     */
    @POST("shuyangcom?action=pindao/pd_manager_set")
    @FormUrlEncoded
    Observable<ResultApi> setPinDaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    @POST("shuyangcom?action=pindao/pd_manager_del")
    @FormUrlEncoded
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);


    /**
     * ver is an int sent as decimal text. The reply is CloudPinDaoApi, while getUserPinDaoList2
     * returns SectionNewsApi.
     */
    @POST("shuyangcom?action=pindao/user_pindaolist")
    @FormUrlEncoded
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * list travels as one string, so the caller serializes the channel entries before the call.
     */
    @POST("shuyangcom?action=pindao/save_user_pindaolist")
    @FormUrlEncoded
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid, @Field("list") String list);

    @POST("shuyangcom?action=pindao/user_pindaolist2")
    @FormUrlEncoded
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    @POST("shuyangcom?action=pindao/get_interest_kind")
    @FormUrlEncoded
    Observable<SectionNewsApi> getInterestKind(@Field("app_kind") String app_kind);

    /**
     * Returns NativePinDaoListApi and is keyed by s_ibg_kind alone.
     */
    @POST("shuyangcom?action=pindao/get_tj_huashuo_pd")
    @FormUrlEncoded
    Observable<NativePinDaoListApi> getRecommendPinDao(@Field("s_ibg_kind") String s_ibg_kind);

    @POST("shuyangcom?action=pindao/get_auth_pindao")
    @FormUrlEncoded
    Observable<AuthenticationApi> getAuthPinDao(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * This call and getBbsIndexMembers below send identical fields and differ only in action.
     */
    @POST("shuyangcom?action=lbbs/bbs_index_visitors")
    @FormUrlEncoded
    Observable<SectionMemsApi> getBbsIndexVisitors(@Field("id") String id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @POST("shuyangcom?action=lbbs/bbs_index_mems2")
    @FormUrlEncoded
    Observable<SectionMemsApi> getBbsIndexMembers(@Field("id") String id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Sends location as two coordinates only, with no addr field.
     */
    @POST("shuyangcom?action=lbbs/bbs_info")
    @FormUrlEncoded
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    @POST("shuyangcom?action=im_push/app_push_count")
    @FormUrlEncoded
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * auth_status and reason are strings passed through unchanged. The result is a plain
     * ResultApi.
     */
    @POST("shuyangcom?action=lbbs/auth_post")
    @FormUrlEncoded
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);


    /**
     * Keyed by post_id, with the same location and paging fields as the other visitor lists.
     */
    @POST("shuyangcom?action=lbbs/post_visitors")
    @FormUrlEncoded
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String post_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);


    @POST("shuyangcom?action=sns/get_user_credit")
    @FormUrlEncoded
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * Uses the key app rather than app_kind, so callers must not reuse an app_kind field name
     * here.
     */
    @POST("shuyangcom?action=comm/user_status_all")
    @FormUrlEncoded
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);


    /**
     * is_app_req is a String, so its exact text is the caller's choice. The reply is read as a
     * plain ResultApi.
     */
    @POST("shuyangcom?action=cbm/get_app_cb_info")
    @FormUrlEncoded
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind, @Field("is_app_req") String is_app_req);

}
