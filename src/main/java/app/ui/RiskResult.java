package app.ui;

/** The answer of ApiService.queryRisk. */
public class RiskResult {
}
