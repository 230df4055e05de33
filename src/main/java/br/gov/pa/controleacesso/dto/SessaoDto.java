/*
 * Holds a fixed snapshot of a session row: the application and user as plain Long ids rather than
 * entity links, the passport string, the station, and the last access and last login timestamps.
 * Its seven constructor arguments follow the same order as the Sessao entity's seven-argument
 * constructor.
 */
package br.gov.pa.controleacesso.dto;

import java.io.Serializable;
import java.util.Date;

public class SessaoDto implements Serializable {

  private final Long id;
  private final Long idAplicacao;
  private final Long idUsuario;
  private final String passaporte;
  /**
   * Date is mutable, and the reference is stored and returned as is, so a caller that changes the
   * returned Date changes this object too.
   */
  private final Date dataUltimoAcesso;
  private final String estacao;
  private final Date dataUltimoLogin;

  public SessaoDto(final Long id, final Long idAplicacao, final Long idUsuario, final String passaporte,
          final Date dataUltimoAcesso, final String estacao, final Date dataUltimoLogin) {
    this.id = id;
    this.idAplicacao = idAplicacao;
    this.idUsuario = idUsuario;
    this.passaporte = passaporte;
    this.dataUltimoAcesso = dataUltimoAcesso;
    this.estacao = estacao;
    this.dataUltimoLogin = dataUltimoLogin;
  }

  public Long getId() {
    return this.id;
  }

  public Long getIdAplicacao() {
    return this.idAplicacao;
  }

  public Long getIdUsuario() {
    return this.idUsuario;
  }

  public String getPassaporte() {
    return this.passaporte;
  }

  public Date getDataUltimoAcesso() {
    return this.dataUltimoAcesso;
  }

  public String getEstacao() {
    return this.estacao;
  }

  public Date getDataUltimoLogin() {
    return this.dataUltimoLogin;
  }

}
