package com.velbenor;

/*
 * Application resource identifiers.
 */
public final class AppResources {

    public static final class string {
        // 2131887402
        public static int permission_final_denied_fine_location = 2131887402;
        // 2131887403
        public static int permission_final_denied_product_comment = 2131887403;
        // 2131887404
        public static int permission_final_denied_write_external_storage = 2131887404;
        // 2131887405
        public static int permission_granted_fine_location = 2131887405;
        // 2131887406
        public static int permission_granted_product_comment = 2131887406;
        // 2131887407
        public static int permission_granted_read_phone_state = 2131887407;
        // 2131887408
        public static int permission_granted_voice_search = 2131887408;
        // 2131887409
        public static int permission_granted_write_external_storage = 2131887409;
        // 2131887410
        public static int personal_flag_often = 2131887410;
        // 2131887411
        public static int personal_flag_recent = 2131887411;
        // 2131887412
        public static int personal_info_and_use_agree_title = 2131887412;
        // 2131887413
        public static int personalized_recommendation_more = 2131887413;
        // 2131887414
        public static int pgm_alarm_error = 2131887414;
        // 2131887415
        public static int pgm_alarm_group_buy_sub_title1 = 2131887415;
        // 2131887416
        public static int pgm_alarm_group_buy_sub_title2 = 2131887416;
        // 2131887417
        public static int pgm_alarm_group_buy_sub_title3 = 2131887417;
        // 2131887418
        public static int pgm_alarm_off = 2131887418;
        // 2131887419
        public static int pgm_alarm_on = 2131887419;
        // 2131887420
        public static int pgm_alarm_tv_sub_title1 = 2131887420;
        // 2131887421
        public static int pgm_alarm_tv_sub_title2 = 2131887421;
        // 2131887422
        public static int pgm_alarm_tv_sub_title3 = 2131887422;
        // 2131887423
        public static int pgm_alarm_tv_sub_title4 = 2131887423;
        // 2131887424
        public static int pgm_channel_liveshow = 2131887424;
        // 2131887425
        public static int pgm_channel_plus = 2131887425;
        // 2131887426
        public static int pgm_channel_tv = 2131887426;
        // 2131887427
        public static int pgm_network_error = 2131887427;
        // 2131887428
        public static int pgm_push_agree_select_night_second_title = 2131887428;
        // 2131887429
        public static int pgm_push_agree_select_night_title = 2131887429;
        // 2131887430
        public static int pgm_push_agree_select_night_title_result = 2131887430;
        // 2131887431
        public static int pgm_push_disagree_night_title_result = 2131887431;
        // 2131887432
        public static int pgm_push_disagree_select_day_title = 2131887432;
        // 2131887433
        public static int pgm_push_disagree_select_night_second_title = 2131887433;
        // 2131887434
        public static int pip_do_not_work = 2131887434;
        // 2131887435
        public static int pip_permission = 2131887435;
        // 2131887436
        public static int pip_valid = 2131887436;
        // 2131887437
        public static int play_promotion_apply_fail = 2131887437;
        // 2131887438
        public static int play_promotion_info_fail = 2131887438;
        // 2131887439
        public static int play_promotion_login_popup = 2131887439;
        // 2131887440
        public static int plus = 2131887440;
        // 2131887441
        public static int popup_shake_action_title = 2131887441;
        // 2131887442
        public static int price_bundle_tooltip_msg = 2131887442;
        // 2131887443
        public static int price_counsel_rental_tooltip_msg = 2131887443;
        // 2131887444
        public static int price_counsel_tooltip_msg = 2131887444;
        // 2131887445
        public static int price_only_unit = 2131887445;
        // 2131887446
        public static int price_option_tooltip_msg = 2131887446;
        // 2131887447
        public static int price_unit = 2131887447;
        // 2131887448
        public static int product_best_category_info_1 = 2131887448;
        // 2131887449
        public static int product_best_category_info_2 = 2131887449;
        // 2131887450
        public static int product_best_category_info_3 = 2131887450;
        // 2131887451
        public static int product_best_category_title = 2131887451;
        // 2131887452
        public static int product_best_more = 2131887452;
        // 2131887453
        public static int product_best_ranking_title = 2131887453;
        // 2131887454
        public static int product_best_search_time = 2131887454;
        // 2131887455
        public static int product_best_total_count_unit = 2131887455;
        // 2131887456
        public static int product_coming_soon = 2131887456;
        // 2131887457
        public static int product_counsel = 2131887457;
        // 2131887458
        public static int product_list_info = 2131887458;
        // 2131887459
        public static int product_list_tite = 2131887459;
        // 2131887460
        public static int product_list_title = 2131887460;
        // 2131887461
        public static int product_more = 2131887461;
        // 2131887462
        public static int product_payment_amount = 2131887462;
        // 2131887463
        public static int product_phone = 2131887463;
        // 2131887464
        public static int product_rental = 2131887464;
        // 2131887465
        public static int product_status_sale_suspension = 2131887465;
        // 2131887466
        public static int product_status_sold_out = 2131887466;
        // 2131887467
        public static int project_id = 2131887467;
        // 2131887480
        public static int purchase_count = 2131887480;
        // 2131887481
        public static int purchase_count_unit = 2131887481;
        // 2131887482
        public static int purchase_info_confirm = 2131887482;
        // 2131887483
        public static int purchase_one_more_count = 2131887483;
        // 2131887484
        public static int purchase_unit = 2131887484;
        // 2131887485
        public static int purple_dot_bookmark_text = 2131887485;
        // 2131887486
        public static int purple_dot_brand_landing = 2131887486;
        // 2131887487
        public static int purple_dot_curation_event_tooltip = 2131887487;
        // 2131887488
        public static int purple_dot_curation_recommend_sub_title = 2131887488;
        // 2131887489
        public static int purple_dot_curation_season_tooltip = 2131887489;
        // 2131887490
        public static int purple_dot_empty_content = 2131887490;
        // 2131887491
        public static int purple_dot_empty_follow_content_suffix = 2131887491;
        // 2131887492
        public static int purple_dot_empty_saved_content = 2131887492;
        // 2131887493
        public static int purple_dot_empty_saved_content_suffix = 2131887493;
        // 2131887494
        public static int purple_dot_follow_text = 2131887494;
        // 2131887495
        public static int purple_dot_following_recommend_login = 2131887495;
        // 2131887496
        public static int purple_dot_following_recommend_logout = 2131887496;
        // 2131887497
        public static int purple_dot_following_text = 2131887497;
        // 2131887498
        public static int purple_dot_goto_out_link = 2131887498;
        // 2131887499
        public static int purple_dot_group_buy_open = 2131887499;
        // 2131887500
        public static int purple_dot_group_buy_schedule = 2131887500;
        // 2131887501
        public static int purple_dot_group_purchase_button_text_off = 2131887501;
        // 2131887502
        public static int purple_dot_group_purchase_button_text_on = 2131887502;
        // 2131887503
        public static int purple_dot_item_list_layer_tab_broadcase_item = 2131887503;
        // 2131887504
        public static int purple_dot_item_list_layer_tab_last_broadcase_item = 2131887504;
        // 2131887505
        public static int purple_dot_item_list_layer_tab_related_item = 2131887505;
        // 2131887506
        public static int purple_dot_item_list_layer_tab_shorts_item = 2131887506;
        // 2131887507
        public static int purple_dot_move_profile = 2131887507;
        // 2131887508
        public static int purple_dot_my_following = 2131887508;
        // 2131887509
        public static int purple_dot_notice_landing = 2131887509;
        // 2131887510
        public static int purple_dot_pgm_landing = 2131887510;
        // 2131887511
        public static int purple_dot_player_invaild_content_button = 2131887511;
        // 2131887512
        public static int purple_dot_player_invaild_content_text = 2131887512;
        // 2131887513
        public static int purple_dot_sns_instagram = 2131887513;
        // 2131887514
        public static int purple_dot_sns_instagram_en = 2131887514;
        // 2131887515
        public static int purple_dot_sns_youtube = 2131887515;
        // 2131887516
        public static int purple_dot_sns_youtube_en = 2131887516;
        // 2131887517
        public static int purpledot_already_follow_account = 2131887517;
        // 2131887518
        public static int purpledot_fail_msg = 2131887518;
        // 2131887519
        public static int purpledot_swipe_guide = 2131887519;
        // 2131887520
        public static int push_accept = 2131887520;
        // 2131887521
        public static int push_agreement_all_confirm_msg = 2131887521;
        // 2131887522
        public static int push_agreement_and_get_benefit_confirm = 2131887522;
        // 2131887523
        public static int push_agreement_benefit_noti_title = 2131887523;
        // 2131887524
        public static int push_agreement_cancel = 2131887524;
        // 2131887525
        public static int push_agreement_confirm = 2131887525;
        // 2131887526
        public static int push_agreement_default_cancel_msg = 2131887526;
        // 2131887527
        public static int push_agreement_default_confirm_msg = 2131887527;
        // 2131887528
        public static int push_agreement_disagreement = 2131887528;
        // 2131887529
        public static int push_agreement_msg1 = 2131887529;
        // 2131887530
        public static int push_agreement_msg2 = 2131887530;
        // 2131887531
        public static int push_agreement_msg3 = 2131887531;
        // 2131887532
        public static int push_agreement_network_error = 2131887532;
        // 2131887533
        public static int push_agreement_noti_title = 2131887533;
        // 2131887534
        public static int push_agreement_setting_info_msg = 2131887534;
        // 2131887535
        public static int push_agreement_setting_night_cancel_msg = 2131887535;
        // 2131887536
        public static int push_agreement_setting_night_confirm_msg = 2131887536;
        // 2131887537
        public static int push_agreement_title_1 = 2131887537;
        // 2131887538
        public static int push_agreement_title_2 = 2131887538;
        // 2131887539
        public static int push_agreemnet_guide_info_msg = 2131887539;
        // 2131887540
        public static int push_alarm_cancel = 2131887540;
        // 2131887541
        public static int push_alarm_cancel_broadcast_description = 2131887541;
        // 2131887542
        public static int push_alarm_cancel_btn = 2131887542;
        // 2131887543
        public static int push_alarm_cancel_keep_btn = 2131887543;
        // 2131887544
        public static int push_alarm_cancel_pgm_description = 2131887544;
        // 2131887545
        public static int push_already_registed = 2131887545;
        // 2131887546
        public static int push_default_login_check = 2131887546;
        // 2131887547
        public static int push_dialog_title = 2131887547;
        // 2131887548
        public static int push_disagreement = 2131887548;
        // 2131887549
        public static int push_disagreement_setting_info_msg = 2131887549;
        // 2131887550
        public static int push_event_message = 2131887550;
        // 2131887551
        public static int push_exceed_limit = 2131887551;
        // 2131887552
        public static int push_main_policy_promotion_end = 2131887552;
        // 2131887553
        public static int push_main_policy_promotion_pre = 2131887553;
        // 2131887554
        public static int push_main_policy_second_title = 2131887554;
        // 2131887555
        public static int push_night_agreement_setting_info_msg = 2131887555;
        // 2131887556
        public static int push_night_disagreement_setting_info_msg = 2131887556;
        // 2131887557
        public static int push_only_night_agreement_setting_info_msg = 2131887557;
        // 2131887558
        public static int push_only_night_disagreement_setting_info_msg = 2131887558;
        // 2131887559
        public static int push_personal_service_agreement_confirm = 2131887559;
        // 2131887560
        public static int push_personal_service_agreement_network_error = 2131887560;
        // 2131887561
        public static int push_personal_service_agreement_noti_title = 2131887561;
        // 2131887562
        public static int push_personal_service_agreement_setting_info_msg = 2131887562;
        // 2131887563
        public static int push_personal_service_agreement_setting_info_title = 2131887563;
        // 2131887564
        public static int push_popup_benefit_coupon_noti_title = 2131887564;
        // 2131887565
        public static int push_popup_benefit_event_noti_title = 2131887565;
        // 2131887566
        public static int push_popup_benefit_live_noti_title = 2131887566;
        // 2131887567
        public static int push_registed = 2131887567;
        // 2131887568
        public static int push_type_normal_first_title = 2131887568;
        // 2131887569
        public static int push_type_normal_second_title = 2131887569;
        // 2131887570
        public static int push_unregisted = 2131887570;
        // 2131887571
        public static int push_with_personal_service_agreement_setting_info_title = 2131887571;
        // 2131887572
        public static int quantity_cont = 2131887572;
        // 2131887573
        public static int ranking_59b_all = 2131887573;
        // 2131887574
        public static int ranking_all = 2131887574;
        // 2131887575
        public static int ranking_all_title = 2131887575;
        // 2131887576
        public static int ranking_keyword_all_title = 2131887576;
        // 2131887577
        public static int ranking_module_dm0058A_info_default = 2131887577;
        // 2131887578
        public static int ranking_module_dm0058A_info_real_time = 2131887578;
        // 2131887579
        public static int ranking_module_dm0060A_info = 2131887579;
        // 2131887580
        public static int ranking_module_dm0061A_all_title = 2131887580;
        // 2131887581
        public static int ranking_module_dm0061A_all_title2 = 2131887581;
        // 2131887582
        public static int ranking_module_dm0061A_info = 2131887582;
        // 2131887583
        public static int ranking_module_dm0061A_title = 2131887583;
        // 2131887584
        public static int ranking_module_dm0061A_title2 = 2131887584;
        // 2131887585
        public static int ranking_module_dm0061B_all_title = 2131887585;
        // 2131887586
        public static int ranking_module_dm0061B_all_title2 = 2131887586;
        // 2131887587
        public static int ranking_module_dm0061B_info = 2131887587;
        // 2131887588
        public static int ranking_module_dm0061B_title = 2131887588;
        // 2131887589
        public static int ranking_module_dm0061B_title2 = 2131887589;
        // 2131887590
        public static int ranking_module_dm0061c_title = 2131887590;
        // 2131887591
        public static int ranking_module_dm0061c_title2 = 2131887591;
        // 2131887592
        public static int ranking_module_dm0062A_info = 2131887592;
        // 2131887593
        public static int ranking_module_dm0062A_info2 = 2131887593;
        // 2131887594
        public static int ranking_module_dm0062A_title = 2131887594;
        // 2131887595
        public static int ranking_module_dm0062A_title2 = 2131887595;
        // 2131887596
        public static int ranking_module_dm0062B_title = 2131887596;
        // 2131887597
        public static int ranking_module_dm0062B_title2 = 2131887597;
        // 2131887598
        public static int ranking_module_error_info_msg = 2131887598;
        // 2131887599
        public static int ranking_more = 2131887599;
        // 2131887600
        public static int ranking_new_event = 2131887600;
        // 2131887601
        public static int ranking_order_count = 2131887601;
        // 2131887602
        public static int ranking_tooltip_no_broadcast_product = 2131887602;
        // 2131887603
        public static int rate_max_txt = 2131887603;
        // 2131887604
        public static int rate_unit = 2131887604;
        // 2131887605
        public static int recentview_item = 2131887605;
        // 2131887606
        public static int recentview_item_no_history_data = 2131887606;
        // 2131887607
        public static int recentview_item_no_product_data = 2131887607;
        // 2131887608
        public static int recentview_item_remove_all = 2131887608;
        // 2131887609
        public static int recentview_item_remove_all_alert = 2131887609;
        // 2131887610
        public static int recentview_login_message = 2131887610;
        // 2131887611
        public static int recommend_brand = 2131887611;
        // 2131887612
        public static int recommend_brand_sp = 2131887612;
        // 2131887613
        public static int recommend_category = 2131887613;
        // 2131887614
        public static int recommend_category_load_fail = 2131887614;
        // 2131887615
        public static int recommended = 2131887615;
        // 2131887616
        public static int refresh = 2131887616;
        // 2131887617
        public static int refresh_hometab = 2131887617;
        // 2131887618
        public static int refresh_text = 2131887618;
        // 2131887619
        public static int register_shopping_history = 2131887619;
        // 2131887620
        public static int related_item_no_case = 2131887620;
        // 2131887621
        public static int related_item_string = 2131887621;
        // 2131887622
        public static int request_fail_delete_shopping_history = 2131887622;
        // 2131887623
        public static int request_fail_register_shopping_history = 2131887623;
        // 2131887624
        public static int reset = 2131887624;
        // 2131887625
        public static int retry = 2131887625;
        // 2131887626
        public static int retry_button_title = 2131887626;
        // 2131887627
        public static int review = 2131887627;
        // 2131887628
        public static int rsa_private_key_dev = 2131887628;
        // 2131887629
        public static int rsa_private_key_prd = 2131887629;
        // 2131887630
        public static int rsa_private_key_qa = 2131887630;
        // 2131887631
        public static int sale_end = 2131887631;
        // 2131887632
        public static int saturday = 2131887632;
        // 2131887633
        public static int save = 2131887633;
        // 2131887634
        public static int save_term = 2131887634;
        // 2131887635
        public static int schedule = 2131887635;
        // 2131887636
        public static int schedule_alarm_off = 2131887636;
        // 2131887637
        public static int schedule_alarm_on = 2131887637;
        // 2131887638
        public static int schedule_filter = 2131887638;
        // 2131887639
        public static int schedule_filter_apply = 2131887639;
        // 2131887640
        public static int schedule_filter_init = 2131887640;
        // 2131887641
        public static int schedule_filter_no_result = 2131887641;
        // 2131887642
        public static int schedule_live = 2131887642;
        // 2131887643
        public static int schedule_live_floating = 2131887643;
        // 2131887644
        public static int schedule_no_alarm = 2131887644;
        // 2131887645
        public static int schedule_open_filter = 2131887645;
        // 2131887646
        public static int schedule_toop_tip = 2131887646;
        // 2131887647
        public static int scroll = 2131887647;
        // 2131887648
        public static int search_auto_category_append = 2131887648;
        // 2131887649
        public static int search_auto_special_append = 2131887649;
        // 2131887650
        public static int search_close_btn = 2131887650;
        // 2131887651
        public static int search_day_hint = 2131887651;
        // 2131887653
        public static int search_popular = 2131887653;
        // 2131887654
        public static int search_recent = 2131887654;
        // 2131887655
        public static int search_special_title = 2131887655;
        // 2131887656
        public static int search_special_title_without_name = 2131887656;
        // 2131887657
        public static int search_store_beauty = 2131887657;
        // 2131887658
        public static int search_store_celebshop = 2131887658;
        // 2131887659
        public static int search_store_olivemarket = 2131887659;
        // 2131887660
        public static int search_text_hint = 2131887660;
        // 2131887661
        public static int search_voice = 2131887661;
        // 2131887662
        public static int search_voice_fail = 2131887662;
        // 2131887663
        public static int search_voice_recognizing = 2131887663;
        // 2131887667
        public static int see_more_tester = 2131887667;
        // 2131887668
        public static int setting_card = 2131887668;
        // 2131887669
        public static int setting_card_change = 2131887669;
        // 2131887670
        public static int setting_do_login = 2131887670;
        // 2131887671
        public static int setting_easter_egg_mode = 2131887671;
        // 2131887672
        public static int setting_fido_changed_auth_data = 2131887672;
        // 2131887673
        public static int setting_fido_failed_auth = 2131887673;
        // 2131887674
        public static int setting_fido_fingerprint_off = 2131887674;
        // 2131887675
        public static int setting_fido_fingerprint_on = 2131887675;
        // 2131887676
        public static int setting_fido_need_regist_fingerprint = 2131887676;
        // 2131887677
        public static int setting_fido_no_auth_data = 2131887677;
        // 2131887678
        public static int setting_fido_unable_use = 2131887678;
        // 2131887679
        public static int setting_fido_unknown_error = 2131887679;
        // 2131887680
        public static int setting_is_current_version = 2131887680;
        // 2131887681
        public static int setting_is_get_push_title = 2131887681;
        // 2131887682
        public static int setting_login = 2131887682;
        // 2131887683
        public static int setting_login_setting = 2131887683;
        // 2131887684
        public static int setting_logout = 2131887684;
        // 2131887685
        public static int setting_need_update_version = 2131887685;
        // 2131887686
        public static int setting_night_push_need_accept_push = 2131887686;
        // 2131887687
        public static int setting_night_push_notify = 2131887687;
        // 2131887688
        public static int setting_night_push_status_accept = 2131887688;
        // 2131887689
        public static int setting_night_push_status_denied = 2131887689;
        // 2131887690
        public static int setting_noti_title = 2131887690;
        // 2131887691
        public static int setting_now_version = 2131887691;
        // 2131887692
        public static int setting_push_accept_all = 2131887692;
        // 2131887693
        public static int setting_push_card_discount = 2131887693;
        // 2131887694
        public static int setting_push_card_discount_notice = 2131887694;
        // 2131887695
        public static int setting_push_card_discount_notice_denied = 2131887695;
        // 2131887696
        public static int setting_push_card_discount_notice_logout = 2131887696;
        // 2131887697
        public static int setting_push_detail_notice = 2131887697;
        // 2131887698
        public static int setting_push_need_accept_all_push = 2131887698;
        // 2131887699
        public static int setting_push_need_permission = 2131887699;
        // 2131887700
        public static int setting_push_need_permission_sub = 2131887700;
        // 2131887701
        public static int setting_push_night = 2131887701;
        // 2131887702
        public static int setting_push_shopping_benefit = 2131887702;
        // 2131887703
        public static int setting_push_shopping_benefit_notice = 2131887703;
        // 2131887704
        public static int setting_push_status_accept = 2131887704;
        // 2131887705
        public static int setting_push_status_alreay_accept = 2131887705;
        // 2131887706
        public static int setting_push_status_denied = 2131887706;
        // 2131887707
        public static int setting_regist_broadcast_list = 2131887707;
        // 2131887708
        public static int setting_shake_title = 2131887708;
        // 2131887709
        public static int setting_shake_title_desc = 2131887709;
        // 2131887710
        public static int setting_title = 2131887710;
        // 2131887711
        public static int setting_user_logout_message = 2131887711;
        // 2131887712
        public static int setting_video_autoplay_always = 2131887712;
        // 2131887713
        public static int setting_video_autoplay_detail_notice = 2131887713;
        // 2131887714
        public static int setting_video_autoplay_notplay = 2131887714;
        // 2131887715
        public static int setting_video_autoplay_set_playtype = 2131887715;
        // 2131887716
        public static int setting_video_autoplay_title = 2131887716;
        // 2131887717
        public static int setting_video_autoplay_wifi = 2131887717;
        // 2131887718
        public static int shake_action_subtitle_last = 2131887718;
        // 2131887719
        public static int shake_action_subtitle_pre = 2131887719;
        // 2131887720
        public static int shake_landing_message = 2131887720;
        // 2131887721
        public static int shake_landing_title = 2131887721;
        // 2131887722
        public static int share = 2131887722;
        // 2131887723
        public static int share_button_app = 2131887723;
        // 2131887724
        public static int share_button_web = 2131887724;
        // 2131887725
        public static int share_copy_url = 2131887725;
        // 2131887726
        public static int share_description = 2131887726;
        // 2131887727
        public static int share_detail_copy_url = 2131887727;
        // 2131887728
        public static int share_failed = 2131887728;
        // 2131887729
        public static int share_haeder = 2131887729;
        // 2131887730
        public static int share_other_app = 2131887730;
        // 2131887731
        public static int share_purpledot_title = 2131887731;
        // 2131887732
        public static int shock_des_buy = 2131887732;
        // 2131887733
        public static int shock_des_chatting = 2131887733;
        // 2131887734
        public static int shock_des_close = 2131887734;
        // 2131887735
        public static int shock_des_live_title = 2131887735;
        // 2131887736
        public static int shock_des_share = 2131887736;
        // 2131887737
        public static int shock_live = 2131887737;
        // 2131887738
        public static int shock_live_banned_words_message = 2131887738;
        // 2131887739
        public static int shock_live_black_list_message = 2131887739;
        // 2131887740
        public static int shock_live_buy = 2131887740;
        // 2131887741
        public static int shock_live_buy_end = 2131887741;
        // 2131887742
        public static int shock_live_chatting_bad_customer_notice_text = 2131887742;
        // 2131887743
        public static int shock_live_chatting_edittext_hint = 2131887743;
        // 2131887744
        public static int shock_live_chatting_first_notice_text = 2131887744;
        // 2131887745
        public static int shock_live_chatting_first_notice_title = 2131887745;
        // 2131887746
        public static int shock_live_counsel = 2131887746;
        // 2131887747
        public static int shock_live_empty_messages = 2131887747;
        // 2131887748
        public static int shock_live_next_broadcast = 2131887748;
        // 2131887749
        public static int shock_live_nickname_notification_message = 2131887749;
        // 2131887750
        public static int shock_live_notice_link_txt = 2131887750;
        // 2131887751
        public static int shock_live_order_baduser = 2131887751;
        // 2131887752
        public static int shock_live_other_items = 2131887752;
        // 2131887753
        public static int shock_live_prev_broadcast = 2131887753;
        // 2131887754
        public static int shock_live_prev_no_messages = 2131887754;
        // 2131887755
        public static int shock_live_share_ect_txt = 2131887755;
        // 2131887756
        public static int shock_live_share_facebook_txt = 2131887756;
        // 2131887757
        public static int shock_live_share_kakaotalk_txt = 2131887757;
        // 2131887758
        public static int shock_live_share_title = 2131887758;
        // 2131887759
        public static int shock_live_share_url_copy_txt = 2131887759;
        // 2131887760
        public static int shock_live_show_schedule = 2131887760;
        // 2131887761
        public static int shock_live_sold_out = 2131887761;
        // 2131887762
        public static int shock_live_temporary_error_message = 2131887762;
        // 2131887763
        public static int shock_live_vertical_broadcast_status_error_sub_title = 2131887763;
        // 2131887764
        public static int shock_live_vertical_broadcast_status_error_title = 2131887764;
        // 2131887765
        public static int shock_live_vertical_enlarge_title = 2131887765;
        // 2131887766
        public static int shock_live_vertical_home_shortcuts = 2131887766;
        // 2131887767
        public static int shock_live_vertical_login_dialog_title = 2131887767;
        // 2131887768
        public static int shock_live_vertical_notice_default_message = 2131887768;
        // 2131887769
        public static int shock_live_vertical_refresh_video = 2131887769;
        // 2131887770
        public static int shock_live_words_excess_message = 2131887770;
        // 2131887771
        public static int shopping_trend_title = 2131887771;
        // 2131887772
        public static int shortcuts_cart = 2131887772;
        // 2131887773
        public static int shortcuts_event = 2131887773;
        // 2131887774
        public static int shortcuts_search = 2131887774;
        // 2131887775
        public static int shortcuts_shopping_history = 2131887775;
        // 2131887776
        public static int shortcuts_track_order = 2131887776;
        // 2131887777
        public static int show_all = 2131887777;
        // 2131887778
        public static int show_brand_all = 2131887778;
        // 2131887779
        public static int show_more_item = 2131887779;
        // 2131887780
        public static int show_more_tv = 2131887780;
        // 2131887781
        public static int show_my_purchase_info = 2131887781;
        // 2131887782
        public static int show_review = 2131887782;
        // 2131887785
        public static int simple_before_sale = 2131887785;
        // 2131887786
        public static int simple_date_format = 2131887786;
        // 2131887787
        public static int slash = 2131887787;
        // 2131887788
        public static int slash2 = 2131887788;
        // 2131887789
        public static int sns_agreement_setting_info_msg = 2131887789;
        // 2131887790
        public static int sns_disagreement_setting_info_msg = 2131887790;
        // 2131887791
        public static int sns_night_agreement_setting_info_msg = 2131887791;
        // 2131887792
        public static int sns_night_disagreement_setting_info_msg = 2131887792;
        // 2131887793
        public static int sns_to_push_registed = 2131887793;
        // 2131887794
        public static int sold_out = 2131887794;
        // 2131887795
        public static int soldout_deal = 2131887795;
        // 2131887796
        public static int soldout_deal_closed = 2131887796;
        // 2131887797
        public static int soon_sold_out = 2131887797;
        // 2131887798
        public static int staff_mall = 2131887798;
        // 2131887800
        public static int store_title = 2131887800;
        // 2131887801
        public static int sucess_apply_event = 2131887801;
        // 2131887802
        public static int sunday = 2131887802;
        // 2131887803
        public static int system_notice_area = 2131887803;
        // 2131887804
        public static int system_notice_date = 2131887804;
        // 2131887805
        public static int tag_image_url = 2131887805;
        // 2131887806
        public static int tag_orderwebview_topbutton_status = 2131887806;
        // 2131887807
        public static int tag_original_bottom_margin = 2131887807;
        // 2131887808
        public static int tag_original_y = 2131887808;
        // 2131887812
        public static int target_type = 2131887812;
        // 2131887813
        public static int temp_sold_out = 2131887813;
        // 2131887814
        public static int tester_applying_number = 2131887814;
        // 2131887815
        public static int tester_recruiting_number = 2131887815;
        // 2131887816
        public static int theme_shop_title = 2131887816;
        // 2131887817
        public static int thousand_unit = 2131887817;
        // 2131887818
        public static int thursday = 2131887818;
        // 2131887819
        public static int time_deal_is_not_registered = 2131887819;
        // 2131887820
        public static int time_deal_is_registered = 2131887820;
        // 2131887821
        public static int timer_divider = 2131887821;
        // 2131887822
        public static int to_flag = 2131887822;
        // 2131887823
        public static int toast_failed_network = 2131887823;
        // 2131887824
        public static int today = 2131887824;
        // 2131887825
        public static int today_broadcast = 2131887825;
        // 2131887826
        public static int today_card = 2131887826;
        // 2131887827
        public static int today_end_space = 2131887827;
        // 2131887828
        public static int today_sale_end = 2131887828;
        // 2131887829
        public static int tomorrow = 2131887829;
        // 2131887830
        public static int tomorrow_broadcast = 2131887830;
        // 2131887831
        public static int tomorrow_push_alarm_info_01 = 2131887831;
        // 2131887832
        public static int tomorrow_push_alarm_info_02 = 2131887832;
        // 2131887833
        public static int tomorrow_push_alarm_info_title = 2131887833;
        // 2131887834
        public static int tooltip_brand_msg = 2131887834;
    }

}
