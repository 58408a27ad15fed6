package kr.co.cyronix.exbus;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int background=0x7f06001d;

    public static int border=0x7f060023;

    public static int border_light=0x7f060024;

    public static int chip_background=0x7f06002f;

    public static int divider=0x7f06003f;

    public static int green_light=0x7f060044;

    public static int green_success=0x7f060045;

    public static int ic_launcher_background=0x7f060048;

    public static int navy_dark=0x7f060055;

    public static int navy_light=0x7f060056;

    public static int navy_primary=0x7f060057;

    public static int orange_light=0x7f06005a;

    public static int orange_warning=0x7f06005b;

    public static int red_accent=0x7f060064;

    public static int red_dark=0x7f060065;

    public static int red_light=0x7f060066;

    public static int seat_default=0x7f060069;

    public static int seat_selected=0x7f06006a;

    public static int surface=0x7f06006f;

    public static int text_hint=0x7f060076;

    public static int text_primary=0x7f060077;

    public static int text_secondary=0x7f060078;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_bus=0x7f080075;

    public static int ic_notification=0x7f08007c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0d0000;

    public static int ic_launcher_foreground=0x7f0d0001;

    public static int ic_launcher_round=0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static int account_settings=0x7f0f001b;

    public static int account_settings_subtitle=0x7f0f001c;

    public static int all_regions=0x7f0f001d;

    public static int already_reserved=0x7f0f001e;

    public static int any_empty_seat_fallback=0x7f0f0020;

    public static int app_name=0x7f0f0021;

    public static int apply_to_commute_out=0x7f0f0022;

    public static int auto_reservation=0x7f0f0023;

    public static int auto_reservation_commute_in=0x7f0f0024;

    public static int auto_reservation_commute_out=0x7f0f0025;

    public static int auto_selected_monday_route=0x7f0f0026;

    public static int biometric_lock=0x7f0f0027;

    public static int boarding_station=0x7f0f0028;

    public static int capital_area=0x7f0f0030;

    public static int commute_in=0x7f0f0045;

    public static int commute_out=0x7f0f0046;

    public static int confirmed=0x7f0f0048;

    public static int connection_test=0x7f0f0049;

    public static int connection_verified=0x7f0f004a;

    public static int day_fri=0x7f0f004b;

    public static int day_mon=0x7f0f004c;

    public static int day_sat=0x7f0f004d;

    public static int day_sun=0x7f0f004e;

    public static int day_thu=0x7f0f004f;

    public static int day_tue=0x7f0f0050;

    public static int day_wed=0x7f0f0051;

    public static int default_tap_to_change=0x7f0f0055;

    public static int driver_front=0x7f0f0056;

    public static int employee_info=0x7f0f0058;

    public static int employee_number=0x7f0f0059;

    public static int employee_number_hint=0x7f0f005a;

    public static int error_network=0x7f0f005b;

    public static int error_server=0x7f0f005c;

    public static int error_unknown=0x7f0f005d;

    public static int execution_history=0x7f0f005e;

    public static int failure=0x7f0f005f;

    public static int fallback_info=0x7f0f0060;

    public static int favorites=0x7f0f0061;

    public static int filter_all=0x7f0f0063;

    public static int gcm_defaultSenderId=0x7f0f006b;

    public static int google_api_key=0x7f0f006f;

    public static int google_app_id=0x7f0f0070;

    public static int google_crash_reporting_api_key=0x7f0f0071;

    public static int google_storage_bucket=0x7f0f0072;

    public static int monday_route=0x7f0f00ad;

    public static int name=0x7f0f00ae;

    public static int nav_account=0x7f0f00af;

    public static int nav_home=0x7f0f00b0;

    public static int nav_route=0x7f0f00b1;

    public static int nav_schedule=0x7f0f00b2;

    public static int nav_seat=0x7f0f00b3;

    public static int next_scheduled_run=0x7f0f00b5;

    public static int notification_channel_description=0x7f0f00b7;

    public static int notification_channel_id=0x7f0f00b8;

    public static int notification_channel_name=0x7f0f00b9;

    public static int notification_fail_only=0x7f0f00ba;

    public static int notification_result=0x7f0f00bb;

    public static int notification_title_failure=0x7f0f00bc;

    public static int notification_title_success=0x7f0f00bd;

    public static int other_regions=0x7f0f00c0;

    public static int password_description=0x7f0f00c1;

    public static int password_optional=0x7f0f00c2;

    public static int phone_number=0x7f0f00c3;

    public static int priority_order=0x7f0f00c4;

    public static int priority_rank=0x7f0f00c5;

    public static int project_id=0x7f0f00c6;

    public static int recent_result=0x7f0f00c9;

    public static int region=0x7f0f00ca;

    public static int reservation_failed=0x7f0f00cb;

    public static int reservation_success=0x7f0f00cc;

    public static int reservation_time=0x7f0f00cd;

    public static int route_list=0x7f0f00ce;

    public static int route_settings=0x7f0f00cf;

    public static int route_settings_subtitle=0x7f0f00d0;

    public static int run_days=0x7f0f00d1;

    public static int run_now=0x7f0f00d2;

    public static int run_now_test=0x7f0f00d3;

    public static int save=0x7f0f00d4;

    public static int schedule_and_history=0x7f0f00d5;

    public static int schedule_description=0x7f0f00d6;

    public static int schedule_subtitle=0x7f0f00d7;

    public static int seat_number=0x7f0f00d9;

    public static int seat_preference=0x7f0f00da;

    public static int seat_preference_subtitle=0x7f0f00db;

    public static int seats_available=0x7f0f00dc;

    public static int success=0x7f0f00df;

    public static int tap_to_add_drag_to_reorder=0x7f0f00e2;

    public static int time_remaining=0x7f0f00e4;

    public static int tomorrow_reservation_status=0x7f0f00e5;

    public static int tue_fri_route=0x7f0f00e8;

    public static int use_same_station=0x7f0f00e9;
  }

  public static final class style {
    private style() {}

    public static int Theme_ExBus=0x7f10010d;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f120000;

    public static int data_extraction_rules=0x7f120001;

    public static int file_paths=0x7f120002;

    public static int network_security_config=0x7f120004;
  }
}
