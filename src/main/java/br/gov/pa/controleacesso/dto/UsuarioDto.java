/*
 * Carries a user's data between the facade and its callers. Identity, credentials, registration
 * number, active flag, organ, profiles and the password-change flag are final, while the flattened
 * operation codes and the passport are set only by the longer constructors. The three constructors
 * chain, each one delegating to the next shorter one and then assigning its extra field, so any
 * field a shorter constructor omits stays null. The facade's user searches read nome, login,
 * matricula, orgao and ativo as filters.
 */
package br.gov.pa.controleacesso.dto;

import br.gov.pa.controleacesso.entity.Perfil;

import java.io.Serializable;
import java.util.List;

public class UsuarioDto implements Serializable {

  private final Long id;
  private final String login;
  private final String nome;
  private final String senha;
  private final String matricula;
  private final String ativo;
  private final String orgao;
  private final List<Perfil> perfis;
  private final String trocouSenha;
  /**
   * Not final because only the ten- and eleven-argument constructors assign it; the nine-argument
   * one leaves it null.
   */
  private List<String> operacoes;
  private String passaporte;

  public UsuarioDto(final Long id, final String login, final String nome, final String senha, final String matricula,
          final String ativo, final String orgao, final List<Perfil> perfis, final String trocouSenha) {
    this.id = id;
    this.login = login;
    this.nome = nome;
    this.senha = senha;
    this.matricula = matricula;
    this.ativo = ativo;
    this.orgao = orgao;
    this.perfis = perfis;
    this.trocouSenha = trocouSenha;
  }

  /**
   * Delegates all shared fields to the nine-argument constructor, so the two cannot drift apart,
   * then adds the operation codes.
   */
  public UsuarioDto(final Long id, final String login, final String nome, final String senha, final String matricula,
          final String ativo, final String orgao, final List<Perfil> perfis, final String trocouSenha,
          final List<String> operacoes) {
    this(id, login, nome, senha, matricula, ativo, orgao, perfis, trocouSenha);
    this.operacoes = operacoes;
  }

  /**
   * Builds on the ten-argument constructor, so a DTO made here has every field set, including
   * operacoes and passaporte.
   */
  public UsuarioDto(final Long id, final String login, final String nome, final String senha, final String matricula,
          final String ativo, final String orgao, final List<Perfil> perfis, final String trocouSenha,
          final List<String> operacoes, final String passaporte) {
    this(id, login, nome, senha, matricula, ativo, orgao, perfis, trocouSenha, operacoes);
    this.passaporte = passaporte;
  }

  public Long getId() {
    return this.id;
  }

  public String getLogin() {
    return this.login;
  }

  public String getNome() {
    return this.nome;
  }

  public String getSenha() {
    return this.senha;
  }

  public String getMatricula() {
    return this.matricula;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public String getOrgao() {
    return this.orgao;
  }

  public List<Perfil> getPerfis() {
    return this.perfis;
  }

  public String getTrocouSenha() {
    return this.trocouSenha;
  }

  public List<String> getOperacoes() {
    return this.operacoes;
  }

  public String getPassaporte() {
    return this.passaporte;
  }

}
